// Stand-in for Minecraft 1.8.9's Material: the material kinds with their solid/opaque/replaceable/tool rules.
package net.minecraft.block.material;

/**
 * This stub keeps only these five flags; Minecraft's Material also carries a map colour and
 * liquid, burning and push-mobility rules, none of which can be asked here.
 */
public class Material
{
	public static final Material field_151579_a = new Material(false, false, true, false, true);
	public static final Material field_151577_b = new Material(true, true, false, false, true);
	public static final Material field_151578_c = new Material(true, true, false, false, true);
	public static final Material field_151575_d = new Material(true, true, false, false, true);
	public static final Material field_151576_e = new Material(true, true, false, false, false);
	public static final Material field_151573_f = new Material(true, true, false, false, false);
	public static final Material field_151586_h = new Material(false, false, true, false, true);
	public static final Material field_151587_i = new Material(false, false, true, false, true);
	public static final Material field_151584_j = new Material(true, true, false, true, true);
	public static final Material field_151585_k = new Material(false, false, false, false, true);
	public static final Material field_151582_l = new Material(false, false, true, false, true);
	public static final Material field_151592_s = new Material(true, true, false, true, true);
	public static final Material field_151595_p = new Material(true, true, false, false, true);
	public static final Material field_151572_C = new Material(true, true, false, false, true);
	public static final Material field_151594_q = new Material(false, false, false, false, true);
	public static final Material field_151588_w = new Material(true, true, false, true, true);

	private final boolean solid;
	private final boolean blocksMovement;
	private final boolean replaceable;
	private final boolean translucent;
	private final boolean toolNotRequired;

	private Material(boolean solid, boolean blocksMovement, boolean replaceable, boolean translucent, boolean toolNotRequired)
	{
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
		this.translucent = translucent;
		this.toolNotRequired = toolNotRequired;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76230_c()
	{
		return blocksMovement;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}

	public boolean func_76218_k()
	{
		return !translucent && blocksMovement;
	}

	public boolean func_76229_l()
	{
		return toolNotRequired;
	}
}
