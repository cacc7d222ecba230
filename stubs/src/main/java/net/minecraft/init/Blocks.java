// Stand-in for Minecraft 1.8.9's Blocks: the vanilla blocks the mod uses, registered under their vanilla ids and names
// (with their ItemBlocks where the host has one).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Blocks
{
	/**
	 * Every block here is a plain Block, BlockAir, BlockLiquid, BlockOldLog, BlockOldLeaf or
	 * BlockTallGrass. Minecraft gives stone, grass, dirt, bedrock, redstone wire, the pressure
	 * plate, the torch, ice, melon and vine their own block classes.
	 */
	public static final Block field_150350_a = register(0, "air", new BlockAir().func_149663_c("air"), false);
	public static final Block field_150348_b = register(1, "stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("stone"), true);
	public static final Block field_150349_c = register(2, "grass", new Block(Material.field_151577_b).func_149711_c(0.6F).func_149672_a(Block.field_149779_h).func_149663_c("grass"), true);
	public static final Block field_150346_d = register(3, "dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149672_a(Block.field_149767_g).func_149663_c("dirt"), true);
	public static final Block field_150357_h = register(7, "bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F).func_149663_c("bedrock"), true);
	/**
	 * Minecraft also gives water a light opacity of 3.
	 */
	public static final Block field_150355_j = register(9, "water", new BlockLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149663_c("water"), false);
	public static final Block field_150353_l = register(11, "lava", new BlockLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F).func_149663_c("lava"), false);
	public static final Block field_150364_r = register(17, "log", new BlockOldLog().func_149663_c("log"), true);
	public static final Block field_150362_t = register(18, "leaves", new BlockOldLeaf().func_149663_c("leaves"), true);
	public static final Block field_150329_H = register(31, "tallgrass", new BlockTallGrass().func_149663_c("tallgrass"), true);
	public static final Block field_150488_af = register(55, "redstone_wire", new Block(Material.field_151594_q).func_149663_c("redstoneDust"), false);
	public static final Block field_150456_au = register(70, "stone_pressure_plate", new Block(Material.field_151576_e).func_149711_c(0.5F).func_149663_c("pressurePlateStone"), true);
	public static final Block field_150429_aA = register(76, "redstone_torch", new Block(Material.field_151594_q).func_149715_a(0.5F).func_149663_c("notGate"), true);
	public static final Block field_150432_aD = register(79, "ice", new Block(Material.field_151588_w).func_149711_c(0.5F).func_149713_g(3).func_149672_a(Block.field_149778_k).func_149663_c("ice"), true);
	public static final Block field_150440_ba = register(103, "melon_block", new Block(Material.field_151572_C).func_149711_c(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("melon"), true);
	public static final Block field_150395_bd = register(106, "vine", new Block(Material.field_151582_l).func_149711_c(0.2F).func_149672_a(Block.field_149779_h).func_149663_c("vine"), true);
	public static final Block field_150402_ci = register(173, "coal_block", new Block(Material.field_151576_e).func_149711_c(5.0F).func_149752_b(10.0F).func_149663_c("blockCoal"), true);

	/**
	 * Registration happens when this class loads. Minecraft registers blocks and their items
	 * during bootstrap, and its Blocks class only looks them up by name.
	 */
	private static Block register(int id, String name, Block block, boolean withItem)
	{
		Block.field_149771_c.func_177775_a(id, new ResourceLocation(name), block);
		if(withItem)
			Item.func_179214_a(block, new ItemBlock(block));
		return block;
	}
}
