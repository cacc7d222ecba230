package dalrolin.client.render.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The neon motor: a housing with an axle along x that sticks out of one side; the renderer turns
 * the axle (achse) while the motor works.
 */
public class ModelMJMotor extends ModelBase
{
	ModelRenderer base;
	ModelRenderer housing;
	ModelRenderer achse;
	
	public ModelMJMotor()
	{
		field_78090_t = 64;
		field_78089_u = 32;
		
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-8F, 6F, -8F, 16, 2, 16);
		base.func_78793_a(0F, 0F, 0F);
		
		housing = new ModelRenderer(this, 0, 18);
		housing.func_78789_a(-6F, -5F, -5F, 10, 11, 10);
		housing.func_78793_a(0F, 0F, 0F);
		
		achse = new ModelRenderer(this, 40, 18);
		achse.func_78789_a(-1F, -1F, -1F, 5, 2, 2);
		achse.func_78793_a(4F, 0F, 0F);
	}
	
	public void render(float scale)
	{
		base.func_78785_a(scale);
		housing.func_78785_a(scale);
		achse.func_78785_a(scale);
	}
}
