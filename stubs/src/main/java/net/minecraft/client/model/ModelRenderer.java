// Stand-in for Minecraft 1.8.9's ModelRenderer: boxes placed at a rotation point, turned by the x angle (radians); draws through GL11.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer
{
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	private final List<float[]> boxes = new ArrayList<float[]>();

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {}

	/** Adds a box from x, y, z of the given size (in model pixels). */
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		boxes.add(new float[]{x, y, z, x + width, y + height, z + depth});
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78785_a(float scale)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		GL11.glRotatef(field_78795_f * (180F / (float) Math.PI), 1F, 0F, 0F);
		for(float[] b : boxes)
		{
			GL11.glBegin(GL11.GL_QUADS);
			for(int axis = 0; axis < 3; axis++)
			{
				for(int side = 0; side < 2; side++)
				{
					int a = (axis + 1) % 3, c = (axis + 2) % 3;
					float[][] corners = {{b[a], b[c]}, {b[a + 3], b[c]}, {b[a + 3], b[c + 3]}, {b[a], b[c + 3]}};
					for(float[] k : corners)
					{
						float[] p = new float[3];
						p[axis] = b[axis + 3 * side];
						p[a] = k[0];
						p[c] = k[1];
						GL11.glVertex3d(p[0] * scale, p[1] * scale, p[2] * scale);
					}
				}
			}
			GL11.glEnd();
		}
		GL11.glPopMatrix();
	}
}
