/*
 * Declares every block of the mod, the neon fluid and a cache of shared metadata properties as
 * static fields, all built when the class first loads, in declaration order. setup() registers
 * those blocks with their item classes, harvest levels, ore dictionary names and tile entity
 * classes. On the client, setupPreRendering installs custom state mappers, and setupRendering
 * walks the public static fields by reflection to bind an inventory model to each registered block
 * item. setup must have run before setupRendering, because a block with no registered item is
 * skipped there. The remaining static helpers serve blocks and tile entities: they carry tile data
 * between a placed block and its dropped stack, move neon power to neighbours or across a wire
 * network, and hand out support points along wire paths.
 */
package dalrolin.common.block;

import com.google.common.collect.Maps;

import dalrolin.api.ParentCoords;
import dalrolin.api.helper.HelperOreDict;
import dalrolin.api.interfaces.IBlockSelector;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITileSupportAble;
import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.common.FPSelectorHelper;
import dalrolin.common.block.deco.BlockColorFence;
import dalrolin.common.block.deco.BlockColorPane;
import dalrolin.common.block.deco.BlockDekoMeta;
import dalrolin.common.block.deco.BlockDekoMetaGlass;
import dalrolin.common.block.deco.BlockErzeBlocke;
import dalrolin.common.block.deco.BlockMetalFence;
import dalrolin.common.block.deco.BlockMetalGitter;
import dalrolin.common.block.deco.BlockMetalPane;
import dalrolin.common.block.deco.BlockMetalSlapDouble;
import dalrolin.common.block.deco.BlockMetalSlapHalf;
import dalrolin.common.block.deco.BlockNeonBricks;
import dalrolin.common.block.deco.BlockSlabMultiTextureBottom;
import dalrolin.common.block.deco.BlockSlabMultiTextureTop;
import dalrolin.common.block.deco.BlockTreppe;
import dalrolin.common.block.machines.BlockCrusher;
import dalrolin.common.block.machines.BlockEFurnace;
import dalrolin.common.block.machines.BlockIndustrialNeonFurnace;
import dalrolin.common.block.machines.BlockOptiBensch;
import dalrolin.common.block.machines.BlockPlasmaGenerator;
import dalrolin.common.block.machines.BlockProtonenColektor;
import dalrolin.common.block.machines.BlockZentrifuge;
import dalrolin.common.block.machines.TileEntityIndustrialNeonFurnace;
import dalrolin.common.block.machines.TileEntityOptiBench;
import dalrolin.common.block.machines.TileEntityPlasmaGenerator;
import dalrolin.common.block.machines.TileEntityProtonenColektor;
import dalrolin.common.block.terrain.BlockFpDirt;
import dalrolin.common.block.terrain.BlockFpGravel;
import dalrolin.common.block.terrain.BlockFpLeaves;
import dalrolin.common.block.terrain.BlockFpSand;
import dalrolin.common.block.terrain.BlockFpSapling;
import dalrolin.common.block.terrain.BlockFpStone;
import dalrolin.common.block.terrain.BlockFpWood;
import dalrolin.common.block.terrain.BlockSpaceMushroom;
import dalrolin.common.item.ItemEatableBlock;
import dalrolin.common.item.ItemMetaMultiTex;
import dalrolin.common.item.ItemMetaSlap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class FPBlocks 
{
		/**
		 * Cache keyed by the highest metadata value, so every caller asking for the same range
		 * shares one PropertyInteger object instead of each block building its own "metadata"
		 * property.
		 */
		public static final HashMap<Integer, PropertyInteger> META = new HashMap(16);
		
		/**
		 * Returns the cached property for the range 0..maxmeta inclusive, creating and storing it
		 * on the first request. META(7) gives a property accepting 0 to 7, and a second META(7)
		 * returns that same instance. The slab fields below rely on this when they set the
		 * property on metalSlap0's state.
		 */
		public static PropertyInteger META(int maxmeta)
		{
			if(META.get(maxmeta)==null)
			{
				META.put(maxmeta, PropertyInteger.func_177719_a("metadata", 0, maxmeta));
			}
			return META.get(maxmeta);
		}
	
		//deco
	    public static final Block colorIron  = new BlockDekoMeta(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorIron");
	    /**
	     * These four metadata blocks share material, both strength values and sound, and differ
	     * only in class and name; the stairs and slabs below are built on top of them.
	     */
	    public static final Block colorLuftung = new BlockDekoMeta(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorLuftung");
	    public static final Block colorGitter = new BlockDekoMetaGlass(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorGitter");
	    public static final Block colorGlas = new BlockDekoMetaGlass(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorGlas");
	    
	    /**
	     * Sixteen stairs, each wrapping colorIron with its own index 0..15. All sixteen use the
	     * same name string, so only the registry names given in setup tell them apart.
	     */
	    public static final Block colorIronStair0 = new BlockTreppe(colorIron, 0).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair1 = new BlockTreppe(colorIron, 1).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair2 = new BlockTreppe(colorIron, 2).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair3 = new BlockTreppe(colorIron, 3).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair4 = new BlockTreppe(colorIron, 4).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair5 = new BlockTreppe(colorIron, 5).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair6 = new BlockTreppe(colorIron, 6).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair7 = new BlockTreppe(colorIron, 7).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair8 = new BlockTreppe(colorIron, 8).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair9 = new BlockTreppe(colorIron, 9).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair10 = new BlockTreppe(colorIron, 10).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair11 = new BlockTreppe(colorIron, 11).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair12 = new BlockTreppe(colorIron, 12).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair13 = new BlockTreppe(colorIron, 13).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair14 = new BlockTreppe(colorIron, 14).func_149663_c("colorIronTreppe");
	    public static final Block colorIronStair15 = new BlockTreppe(colorIron, 15).func_149663_c("colorIronTreppe");
	    
	    /**
	     * Keeps the stairs in index order, so colorIronStairs[i] is the stair built with index i.
	     * setupRendering ignores this array because an array is not a Block.
	     */
	    public static final Block[] colorIronStairs = new Block[]{colorIronStair0, colorIronStair1, colorIronStair2, colorIronStair3, colorIronStair4, colorIronStair5, colorIronStair6, colorIronStair7, colorIronStair8, colorIronStair9, colorIronStair10, colorIronStair11, colorIronStair12, colorIronStair13, colorIronStair14, colorIronStair15};
	    
	    /**
	     * eisenleiter is built without a Material argument and, in setup, is the only block
	     * registered with a plain ItemBlock.
	     */
	    public static final Block eisenleiter = new BlockEisenleiter().func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("eisenleiter");
	    public static final Block antenne = new BlockAntenne(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("antenne");
	    
	    /**
	     * Same sixteen-stair pattern as the iron stairs, built on colorGitter with indexes 0..15
	     * and one shared name string.
	     */
	    public static final Block colorGitterStair0 = new BlockTreppe(colorGitter, 0).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair1 = new BlockTreppe(colorGitter, 1).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair2 = new BlockTreppe(colorGitter, 2).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair3 = new BlockTreppe(colorGitter, 3).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair4 = new BlockTreppe(colorGitter, 4).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair5 = new BlockTreppe(colorGitter, 5).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair6 = new BlockTreppe(colorGitter, 6).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair7 = new BlockTreppe(colorGitter, 7).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair8 = new BlockTreppe(colorGitter, 8).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair9 = new BlockTreppe(colorGitter, 9).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair10 = new BlockTreppe(colorGitter, 10).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair11 = new BlockTreppe(colorGitter, 11).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair12 = new BlockTreppe(colorGitter, 12).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair13 = new BlockTreppe(colorGitter, 13).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair14 = new BlockTreppe(colorGitter, 14).func_149663_c("colorGitterTreppe");
	    public static final Block colorGitterStair15 = new BlockTreppe(colorGitter, 15).func_149663_c("colorGitterTreppe");
	    
	    /**
	     * Index-ordered view of the gitter stairs; colorGitterStairs[i] was built with index i.
	     */
	    public static final Block[] colorGitterStairs = new Block[]{colorGitterStair0, colorGitterStair1, colorGitterStair2, colorGitterStair3, colorGitterStair4, colorGitterStair5, colorGitterStair6, colorGitterStair7, colorGitterStair8, colorGitterStair9, colorGitterStair10, colorGitterStair11, colorGitterStair12, colorGitterStair13, colorGitterStair14, colorGitterStair15};
	    
	    /**
	     * Must be declared before metalSlap0, metalSlap1 and metalTreppe, because their
	     * constructors take it as an argument and static fields initialise top to bottom; declared
	     * later, they would receive null.
	     */
	    public static final Block erzBlocke  = new BlockErzeBlocke(Material.field_151573_f).func_149663_c("erzBlocke").func_149711_c(3F).func_149752_b(5F);
	    /**
	     * Half and double slab pair, both built from erzBlocke with the argument 4 and sharing one
	     * name; setup hands both of them to each slab's ItemMetaSlap.
	     */
	    public static final Block metalSlap0 = new BlockMetalSlapHalf(erzBlocke, 4).func_149711_c(3F).func_149752_b(5F).func_149663_c("metalSlap");
	    /**
	     * The double slab passes null to the same setter that other fields give FPMain.tab_deco or
	     * another tab.
	     */
	    public static final Block metalSlap1 = new BlockMetalSlapDouble(erzBlocke, 4).func_149711_c(3F).func_149752_b(5F).func_149663_c("metalSlap").func_149647_a(null);
	    
	    
	    /**
	     * Bottom slab, whose model state is metalSlap0's default state with META(7) set to 0 and
	     * the half set to BOTTOM. The three slab pairs use 0, 1 and 2 for iron, gitter and
	     * luftung, all inside META(7)'s range of 0 to 7.
	     */
	    public static final BlockSlabMultiTextureBottom colorIronSlabBottom = (BlockSlabMultiTextureBottom) new BlockSlabMultiTextureBottom(Material.field_151573_f,metalSlap0.func_176223_P().func_177226_a(META(7), 0).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorIronStep");
	    /**
	     * Top slab, which receives its matching bottom slab and the same state with the half set
	     * to TOP, so colorIronSlabBottom must be declared first.
	     */
	    public static final BlockSlabMultiTextureTop colorIronSlabTop = (BlockSlabMultiTextureTop) new BlockSlabMultiTextureTop(Material.field_151573_f, colorIronSlabBottom,  metalSlap0.func_176223_P().func_177226_a(META(7), 0).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorIronStep");
	    
	    /**
	     * Gitter slab pair, the same as the iron pair but with metadata 1 in the model state.
	     */
	    public static final BlockSlabMultiTextureBottom colorGitterSlabBottom = (BlockSlabMultiTextureBottom) new BlockSlabMultiTextureBottom(Material.field_151573_f,metalSlap0.func_176223_P().func_177226_a(META(7), 1).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorGitterStep");
	    public static final BlockSlabMultiTextureTop colorGitterSlabTop = (BlockSlabMultiTextureTop) new BlockSlabMultiTextureTop(Material.field_151573_f, colorGitterSlabBottom,  metalSlap0.func_176223_P().func_177226_a(META(7), 1).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorGitterStep");
	    
	    /**
	     * Luftung slab pair, using metadata 2 in the model state.
	     */
	    public static final BlockSlabMultiTextureBottom colorLuftungSlabBottom = (BlockSlabMultiTextureBottom) new BlockSlabMultiTextureBottom(Material.field_151573_f,metalSlap0.func_176223_P().func_177226_a(META(7), 2).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorLuftungStep");
	    public static final BlockSlabMultiTextureTop colorLuftungSlabTop = (BlockSlabMultiTextureTop) new BlockSlabMultiTextureTop(Material.field_151573_f, colorLuftungSlabBottom,  metalSlap0.func_176223_P().func_177226_a(META(7), 2).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP)).func_149711_c(5F).func_149752_b(10F).func_149672_a(Block.field_149777_j).func_149663_c("colorLuftungStep");
	    
	    /**
	     * Fence and pane variants; the pane's constructor also gets the string "gitter".
	     */
	    public static final Block colorIronFence = new BlockColorFence(Material.field_151573_f).func_149663_c("colorFence").func_149711_c(3F).func_149752_b(5F);
	    public static final Block colorGitterPane = new BlockColorPane("gitter", Material.field_151573_f).func_149663_c("colorPane").func_149711_c(3F).func_149752_b(5F); 
	    /**
	     * Each lamp has an off and an on field of the same class and name; the on fields add a
	     * light value (1.0 for neon, 0.8 for plasma). setup links each pair with setOnOffBlock.
	     */
	    public static final BlockColorNeonLamp colorNeonLamp_off = (BlockColorNeonLamp) new BlockColorNeonLamp(Material.field_151573_f).func_149663_c("colorNeonLamp").func_149711_c(3F).func_149752_b(5F); 
	    public static final BlockColorNeonLamp colorNeonLamp_on = (BlockColorNeonLamp) new BlockColorNeonLamp(Material.field_151573_f).func_149663_c("colorNeonLamp").func_149715_a(1.0F).func_149711_c(3F).func_149752_b(5F);
	    public static final BlockColorPlasmaLamp colorPlasmaLamp_off = (BlockColorPlasmaLamp) new BlockColorPlasmaLamp(Material.field_151573_f).func_149663_c("colorPlasmaLamp").func_149711_c(3F).func_149752_b(5F); 
	    public static final BlockColorPlasmaLamp colorPlasmaLamp_on = (BlockColorPlasmaLamp)  new BlockColorPlasmaLamp(Material.field_151573_f).func_149663_c("colorPlasmaLamp").func_149715_a(0.8F).func_149711_c(3F).func_149752_b(5F); 
	    
	    /**
	     * spacedoor, wandrobe and wire have tile entity classes registered at the end of setup.
	     */
	    public static final Block spacedoor = new BlockSpaceDoor(Material.field_151573_f).func_149663_c("spacedoor").func_149711_c(3F).func_149752_b(5F); 

	    public static final Block protonenCollektor = new BlockProtonenColektor(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149663_c("protonenCollektor");
	    
	    public static final Block wire = new BlockWire(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149663_c("wire");
	    
	    public static final Block wandrobe = new BlockWandrobe(Material.field_151573_f).func_149663_c("wandrobe").func_149711_c(3F).func_149752_b(5F); 
	    
	    /**
	     * erse is given only a name here, so it keeps whatever strength values its class sets.
	     */
	    public static final Block erse = new BlockErse().func_149663_c("erse");
	    
	    /**
	     * Monorail and station share hardness 3 and resistance 5 and get no harvest level in
	     * setup.
	     */
	    public static final Block monorail = new BlockMonoRailBasic().func_149711_c(3F).func_149752_b(5F).func_149663_c("monorail");
	    public static final Block monorailStation = new BlockMonorailStation().func_149711_c(3F).func_149752_b(5F).func_149663_c("monorail_station");
	    
	    //terrein
	    public static final Block erze = new BlockErze().func_149663_c("erze").func_149711_c(3F).func_149752_b(5F);
	    /**
	     * neonsand gets a light value of 0.666 as well as a sand sound; setup adds all five of its
	     * metadata values 0..4 to the "sand" ore name.
	     */
	    public static final Block neonsand = new BlockNeonSand().func_149711_c(0.5F).func_149672_a(Block.field_149776_m).func_149663_c("neonsand").func_149715_a(0.666F);
	    /**
	     * cristal's metadata values 0, 3, 6, 9 and 12 are the ones given ore names in setup.
	     */
	    public static final Block cristal = new BlockCristal(Material.field_151585_k).func_149672_a(Block.field_149778_k).func_149715_a(0.666F).func_149663_c("cristall");
	    
	    //machines
	    public static final Block optiBench = new BlockOptiBensch().func_149711_c(5F).func_149752_b(10F).func_149663_c("optiBench");
	    
	    /**
	     * eMagnet, Magnet and pulsit are three separate instances of the same BlockElektroMagnet
	     * class that differ only in their name strings.
	     */
	    public static final Block eMagnet = new BlockElektroMagnet().func_149711_c(5F).func_149752_b(10F).func_149663_c("elektroMagnet");
	    public static final Block Magnet = new BlockElektroMagnet().func_149711_c(5F).func_149752_b(10F).func_149663_c("Magnet");

	    public static final Block pulsit = new BlockElektroMagnet().func_149711_c(5F).func_149752_b(10F).func_149663_c("pulsit");
	    public static final Block pucher = new BlockPusher().func_149711_c(5F).func_149752_b(10F).func_149663_c("pucher");
	    
	    /**
	     * fishBlock has lower strength values (1.5 and 2.5) than the machine blocks around it.
	     */
	    public static final Block fishBlock = new BlockFish().func_149711_c(1.5F).func_149752_b(2.5F).func_149663_c("blockFish");
	    public static final Block industrieOfen = new BlockIndFurnace().func_149711_c(5F).func_149752_b(10F).func_149663_c("industrieFurnace");
	    public static final Block blockBreaker = new BlockBreaker().func_149711_c(5F).func_149752_b(10F).func_149663_c("blockBreaker");
	    
	    /**
	     * Stair built on erzBlocke with index 4, the same base and index as the metal slabs.
	     */
	    public static final Block metalTreppe = new BlockTreppe(erzBlocke, 4).func_149711_c(3F).func_149752_b(5F).func_149663_c("metalTreppe");
	    /**
	     * metalFence sets its creative tab directly to FPMain.tab_deco.
	     */
	    public static final Block metalFence = new BlockMetalFence(Material.field_151573_f).func_149711_c(3F).func_149752_b(5F).func_149663_c("metalFence").func_149647_a(FPMain.tab_deco);
	    
	    /**
	     * The true argument is passed to BlockMetalPane's constructor.
	     */
	    public static final Block metalGitterPane = new BlockMetalPane(Material.field_151573_f, true).func_149711_c(5F).func_149752_b(10F).func_149663_c("uncolorPane");
	    public static final Block metalGitterBlock = new BlockMetalGitter().func_149711_c(5F).func_149752_b(10F).func_149663_c("uncolorGitter");
	    /**
	     * Stair over metalGitterBlock with index 0. It reuses the name "metalTreppe" from
	     * metalTreppe, so only their registry names differ.
	     */
	    public static final Block metalGitterTreppe = new BlockTreppe(metalGitterBlock, 0).func_149711_c(3F).func_149752_b(5F).func_149663_c("metalTreppe");
	     
	    /**
	     * Machine blocks with hardness 5 and resistance 10; most of them have tile entity classes
	     * registered at the end of setup.
	     */
	    public static final Block partpress = new BlockPartPress().func_149663_c("partpress").func_149711_c(5F).func_149752_b(10F);
	    public static final Block eFurnace = new BlockEFurnace().func_149663_c("efurnace").func_149711_c(5F).func_149752_b(10F);
	    public static final Block solarpanel = new BlockSolarPanel().func_149663_c("solarpanel").func_149711_c(5F).func_149752_b(10F);
	    public static final Block AssemblyTable = new BlockAssemblyTable().func_149663_c("assemblytable").func_149711_c(5F).func_149752_b(10F);	   
	    public static final Block crusher = new BlockCrusher().func_149663_c("crusher").func_149711_c(5F).func_149752_b(10F);	    
	    public static final Block entityEater = new BlockEntityLasers().func_149663_c("entityeater").func_149711_c(5F).func_149752_b(10F);	  
	    public static final Block baterieBox = new BlockBaterieBox().func_149663_c("bateriebox").func_149711_c(5F).func_149752_b(10F);	 
	    public static final Block externCooler = new BlockExternCooler().func_149663_c("externCooler").func_149711_c(5F).func_149752_b(10F);
	    public static final Block pipe = new BlockPipe().func_149711_c(3F).func_149752_b(5F).func_149663_c("pipe");	  
	    
	    public static final Block droneStation = new BlockDroneStation().func_149663_c("DroneStation").func_149711_c(5F).func_149752_b(10F);
	    public static final Block sorter = new BlockSorter().func_149663_c("sorter").func_149711_c(5F).func_149752_b(10F);

	    public static final Block NeonEngine = new BlockNeonEngine().func_149663_c("neonengine").func_149711_c(5F).func_149752_b(10F);
	    /**
	     * claime passes 2000 to the second strength setter where the other machines pass 10, and
	     * also gets a light value of 1.
	     */
	    public static final Block claime = new BlockClaime().func_149711_c(5F).func_149752_b(2000F).func_149663_c("claime").func_149715_a(1F);
	    public static final Block plasmaGenerator = new BlockPlasmaGenerator().func_149711_c(5F).func_149752_b(10F).func_149663_c("plasmaGenerator");
	    
	    /**
	     * neonBricks uses Material.field_151576_e, unlike the metal material used by most blocks
	     * here.
	     */
	    public static final Block neonBricks = new BlockNeonBricks(Material.field_151576_e).func_149663_c("neonbricks").func_149711_c(3F).func_149752_b(5F);	
	    
	    public static final Block triebwerk = new BlockTriebwerk().func_149663_c("triebwerk").func_149711_c(3F).func_149752_b(5F);
	    public static final Block boardComputer = new BlockBoardComputer().func_149663_c("boardcomputer").func_149711_c(3F).func_149752_b(5F);
	    public static final Block beam = new BlockBeam().func_149663_c("beam").func_149711_c(3F).func_149752_b(5F);
	    
	    /**
	     * The four terrain replacements use different sounds and strengths; stone and sand also
	     * set FPMain.tab_deco as their tab.
	     */
	    public static final Block stone = new BlockFpStone().func_149711_c(1.5F).func_149752_b(10F).func_149672_a(Block.field_149780_i).func_149663_c("stone").func_149647_a(FPMain.tab_deco);
		public static final Block sand = new BlockFpSand().func_149711_c(0.5F).func_149672_a(Block.field_149776_m).func_149663_c("sand").func_149647_a(FPMain.tab_deco);
		public static final Block gravel = new BlockFpGravel().func_149711_c(0.6F).func_149672_a(Block.field_149767_g).func_149663_c("gravel");
		public static final Block dirt = new BlockFpDirt().func_149711_c(0.6F).func_149672_a(Block.field_149767_g).func_149663_c("dirt");
		
	    
	    /**
	     * Textures for the still and flowing fluid come from the "fp" namespace; temperature 473,
	     * luminosity 10, viscosity 1500 and density 200 are set on the Forge Fluid.
	     */
	    public static final Fluid neonFluid = new Fluid("liquid.neon", new ResourceLocation("fp","blocks/neon_still"), new ResourceLocation("fp","blocks/neon_flow")).setTemperature(473).setLuminosity(10).setViscosity(1500).setDensity(200);
	    
	    //the fluid is registered before its block is created
	    static
	    {
	    	// Static initialisers run in textual order, so this runs after neonFluid exists and
	    	// before neonLiquid is built from it.
	    	FluidRegistry.registerFluid(neonFluid);
	    }
	    
	    /**
	     * No name or strength is set here; setup registers it first, under "neon_liquid", with the
	     * default item.
	     */
	    public static final Block neonLiquid = new BlockNeonLiquid(neonFluid);
	    public static final Block mushroom = new BlockSpaceMushroom().func_149711_c(0.2F).func_149672_a(Block.field_149766_f).func_149663_c("mushroom");
	    
	    /**
	     * Left null. setupRendering passes over it because null is never an instance of Block.
	     */
	    public static final Block neonGas = null;
	    
	    public static final Block blockWithHole = new BlockWithHole().func_149663_c("blockWithHole");
	    public static final Block wasserTurbine = new BlockWasserTurbine().func_149711_c(5F).func_149752_b(10F).func_149663_c("wasserTurbine");
	    public static final Block waterCooler = new BlockWaterCooler().func_149711_c(5F).func_149752_b(10F).func_149663_c("waterCooler");
	    public static final Block externalCore = new BlockExternalCore().func_149711_c(5F).func_149752_b(10F).func_149663_c("externalCore");
	    public static final Block techtable = new BlockTechtable().func_149711_c(1F).func_149752_b(3F).func_149663_c("techtable");
	    /**
	     * glowmelo is registered in setup with ItemEatableBlock instead of ItemMetaMultiTex.
	     */
	    public static final Block glowmelo = new BlockGlowmelo().func_149663_c("glowmelo");
	    /**
	     * Terrain tree blocks; setup registers wood and sapling under the "logWood" and
	     * "treeSapling" ore names.
	     */
	    public static final Block wood = new BlockFpWood().func_149711_c(0.5F).func_149663_c("wood");
	    /**
	     * sapling sets its creative tab to FPMain.tab_items.
	     */
	    public static final Block sapling = new BlockFpSapling().func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149647_a(FPMain.tab_items).func_149663_c("sapling");
	    /**
	     * leaves also gets the custom StateMapperLeaves in setupPreRendering.
	     */
	    public static final Block leaves = new BlockFpLeaves().func_149663_c("leaves");
	    /**
	     * Three modul blocks from one class, constructed with 1, 2 and 3 and named accordingly.
	     */
	    public static final Block modul1 = new BlockModul(1).func_149711_c(5F).func_149752_b(10F).func_149663_c("modul.1");
	    public static final Block modul2 = new BlockModul(2).func_149711_c(5F).func_149752_b(10F).func_149663_c("modul.2");
	    public static final Block modul3 = new BlockModul(3).func_149711_c(5F).func_149752_b(10F).func_149663_c("modul.3");
	    public static final Block scannerBlock =new BlockScanner().func_149711_c(5F).func_149752_b(10F).func_149663_c("scanner");
	    public static final Block forscherBlock = new BlockForscher().func_149711_c(5F).func_149752_b(10F).func_149663_c("forscher");
	    public static final Block laserTransmitter = new BlockLaserTransmitter().func_149711_c(5F).func_149752_b(10F).func_149663_c("laser_transmitter");
	    /**
	     * brennstoffGenerator sets its creative tab to FPMain.tab_maschiens.
	     */
	    public static final Block brennstoffGenerator = new BlockBrennstoffGenerator().func_149663_c("brennstoff_generator").func_149647_a(FPMain.tab_maschiens).func_149711_c(5F).func_149752_b(10F);
	    public static final Block blockPlacer = new BlockPlacer().func_149711_c(5F).func_149752_b(10F).func_149663_c("block_placer");
	    /**
	     * industrialNeonFurnace is registered in setup under the short name "ind_neon_furn".
	     */
	    public static final Block industrialNeonFurnace = new BlockIndustrialNeonFurnace().func_149711_c(5F).func_149752_b(10F).func_149663_c("industrial_neon_furnace");
	    
	    public static final Block zentrifuge = new BlockZentrifuge().func_149711_c(5F).func_149752_b(10F).func_149663_c("zentrifuge");
	    public static final Block flashserver = new BlockFlashServer().func_149711_c(5F).func_149752_b(10F).func_149663_c("flashserver");
	    
	    public static final Block fuelcell = new BlockFuelCell().func_149711_c(5F).func_149752_b(10F).func_149663_c("fuelcell");
	    
	    /**
	     * ftlDrive is registered with ItemMetaMultiTex and a pickaxe level like the other
	     * machines.
	     */
	    public static final Block ftlDrive = new BlockFTLMulti().func_149711_c(5F).func_149752_b(10F).func_149663_c("ftl_drive");
	    
	    /**
	     * Groups six of the blocks declared above into one array; the array is never passed to a
	     * registration call in this class.
	     */
	    public static final Block[] NeonProducer = new Block[]{protonenCollektor, solarpanel, entityEater, plasmaGenerator, wasserTurbine, brennstoffGenerator};
	    
		
	    /**
	     * Registers every block, with its item class and name, and sets harvest levels, ore
	     * dictionary entries and tile entity ids. The registry names given here differ from the
	     * name strings set on the fields; for example colorIronStair3 becomes "color_iron_stair3".
	     * A registry name that is already taken makes registration fail, which is why the sixteen
	     * stairs each get a numbered name.
	     */
	    public static void setup()
	    {
	    	
	    	// Uses the overload without an item class, unlike every other block here.
	    	GameRegistry.registerBlock(neonLiquid, "neon_liquid");
	    	
	    	// Each of the four lamp instances receives the same on/off pair, so either variant can
	    	// point at its counterpart.
	    	colorNeonLamp_off.setOnOffBlock(colorNeonLamp_on, colorNeonLamp_off);
	    	colorNeonLamp_on.setOnOffBlock(colorNeonLamp_on, colorNeonLamp_off);
	    	colorPlasmaLamp_off.setOnOffBlock(colorPlasmaLamp_on, colorPlasmaLamp_off);
	    	colorPlasmaLamp_on.setOnOffBlock(colorPlasmaLamp_on, colorPlasmaLamp_off);
	    	
	    	// Pattern for most entries: register with ItemMetaMultiTex under a registry name, then
	    	// apply pickaxe level 1 to the whole block.
	    	GameRegistry.registerBlock(colorIron, ItemMetaMultiTex.class, "color_iron");
	    	registerMetaHarvestLevel(colorIron,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorLuftung, ItemMetaMultiTex.class, "color_luftung");
	    	registerMetaHarvestLevel(colorLuftung,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitter, ItemMetaMultiTex.class, "color_gitter");
	    	registerMetaHarvestLevel(colorGitter,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGlas, ItemMetaMultiTex.class, "color_glas");
	    	registerMetaHarvestLevel(colorGlas,  "pickaxe", 1);

	    	// Each stair has its own registry name because all sixteen share one name string.
	    	GameRegistry.registerBlock(colorIronStair0, ItemMetaMultiTex.class, "color_iron_stair0");
	    	registerMetaHarvestLevel(colorIronStair0,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair1, ItemMetaMultiTex.class, "color_iron_stair1");
	    	registerMetaHarvestLevel(colorIronStair1,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair2, ItemMetaMultiTex.class, "color_iron_stair2");
	    	registerMetaHarvestLevel(colorIronStair2,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair3, ItemMetaMultiTex.class, "color_iron_stair3");
	    	registerMetaHarvestLevel(colorIronStair3,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair4, ItemMetaMultiTex.class, "color_iron_stair4");
	    	registerMetaHarvestLevel(colorIronStair4,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair5, ItemMetaMultiTex.class, "color_iron_stair5");
	    	registerMetaHarvestLevel(colorIronStair5,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair6, ItemMetaMultiTex.class, "color_iron_stair6");
	    	registerMetaHarvestLevel(colorIronStair6,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair7, ItemMetaMultiTex.class, "color_iron_stair7");
	    	registerMetaHarvestLevel(colorIronStair7,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair8, ItemMetaMultiTex.class, "color_iron_stair8");
	    	registerMetaHarvestLevel(colorIronStair8,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair9, ItemMetaMultiTex.class, "color_iron_stair9");
	    	registerMetaHarvestLevel(colorIronStair9,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair10, ItemMetaMultiTex.class, "color_iron_stair10");
	    	registerMetaHarvestLevel(colorIronStair10,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair11, ItemMetaMultiTex.class, "color_iron_stair11");
	    	registerMetaHarvestLevel(colorIronStair11,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair12, ItemMetaMultiTex.class, "color_iron_stair12");
	    	registerMetaHarvestLevel(colorIronStair12,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair13, ItemMetaMultiTex.class, "color_iron_stair13");
	    	registerMetaHarvestLevel(colorIronStair13,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair14, ItemMetaMultiTex.class, "color_iron_stair14");
	    	registerMetaHarvestLevel(colorIronStair14,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronStair15, ItemMetaMultiTex.class, "color_iron_stair15");
	    	registerMetaHarvestLevel(colorIronStair15,  "pickaxe", 1);
	    	
	    	// Same numbered naming as the iron stairs, this time with the gitter prefix.
	    	GameRegistry.registerBlock(colorGitterStair0, ItemMetaMultiTex.class, "color_gitter_stair0");
	    	registerMetaHarvestLevel(colorGitterStair0,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair1, ItemMetaMultiTex.class, "color_gitter_stair1");
	    	registerMetaHarvestLevel(colorGitterStair1,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair2, ItemMetaMultiTex.class, "color_gitter_stair2");
	    	registerMetaHarvestLevel(colorGitterStair2,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair3, ItemMetaMultiTex.class, "color_gitter_stair3");
	    	registerMetaHarvestLevel(colorGitterStair3,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair4, ItemMetaMultiTex.class, "color_gitter_stair4");
	    	registerMetaHarvestLevel(colorGitterStair4,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair5, ItemMetaMultiTex.class, "color_gitter_stair5");
	    	registerMetaHarvestLevel(colorGitterStair5,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair6, ItemMetaMultiTex.class, "color_gitter_stair6");
	    	registerMetaHarvestLevel(colorGitterStair6,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair7, ItemMetaMultiTex.class, "color_gitter_stair7");
	    	registerMetaHarvestLevel(colorGitterStair7,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair8, ItemMetaMultiTex.class, "color_gitter_stair8");
	    	registerMetaHarvestLevel(colorGitterStair8,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair9, ItemMetaMultiTex.class, "color_gitter_stair9");
	    	registerMetaHarvestLevel(colorGitterStair9,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair10, ItemMetaMultiTex.class, "color_gitter_stair10");
	    	registerMetaHarvestLevel(colorGitterStair10,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair11, ItemMetaMultiTex.class, "color_gitter_stair11");
	    	registerMetaHarvestLevel(colorGitterStair11,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair12, ItemMetaMultiTex.class, "color_gitter_stair12");
	    	registerMetaHarvestLevel(colorGitterStair12,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair13, ItemMetaMultiTex.class, "color_gitter_stair13");
	    	registerMetaHarvestLevel(colorGitterStair13,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair14, ItemMetaMultiTex.class, "color_gitter_stair14");
	    	registerMetaHarvestLevel(colorGitterStair14,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorGitterStair15, ItemMetaMultiTex.class, "color_gitter_stair15");
	    	registerMetaHarvestLevel(colorGitterStair15,  "pickaxe", 1);
	    	
	    	// The two extra arguments go to the ItemMetaSlap constructor. Each slab here passes
	    	// itself and its base block; colorIron and colorLuftung are cast to BlockSlab, while
	    	// colorGitter is passed uncast.
	    	GameRegistry.registerBlock(colorIronSlabBottom,ItemMetaSlap.class,  "color_iron_step_half_0", colorIronSlabBottom, (BlockSlab)colorIron);
	    	GameRegistry.registerBlock(colorIronSlabTop,ItemMetaSlap.class,  "color_iron_step_half_1", colorIronSlabTop, (BlockSlab)colorIron);
	    	
	    	// Harvest levels for the slabs are set after both halves of the pair are registered.
	    	registerMetaHarvestLevel(colorIronSlabBottom,  "pickaxe", 1);
	    	registerMetaHarvestLevel(colorIronSlabTop,  "pickaxe", 1);
	    	
	    	GameRegistry.registerBlock(colorGitterSlabBottom, ItemMetaSlap.class, "color_gitter_step_half_0", colorGitterSlabBottom, colorGitter);
	    	GameRegistry.registerBlock(colorGitterSlabTop, ItemMetaSlap.class, "color_gitter_step_half_1", colorGitterSlabTop, colorGitter);
	    	
	    	registerMetaHarvestLevel(colorGitterSlabBottom,  "pickaxe", 1);
	    	registerMetaHarvestLevel(colorGitterSlabTop,  "pickaxe", 1);
	    	
	    	GameRegistry.registerBlock(colorLuftungSlabBottom,ItemMetaSlap.class, "color_luftung_step_half_0", colorLuftungSlabBottom, (BlockSlab)colorLuftung);
	    	GameRegistry.registerBlock(colorLuftungSlabTop,ItemMetaSlap.class, "color_luftung_step_half_1", colorLuftungSlabTop ,(BlockSlab)colorLuftung);
	    	
	    	registerMetaHarvestLevel(colorLuftungSlabBottom,  "pickaxe", 1);
	    	registerMetaHarvestLevel(colorLuftungSlabTop,  "pickaxe", 1);

	    	// Panes, gitter block and stairs, and fence all use ItemMetaMultiTex with pickaxe
	    	// level 1.
	    	GameRegistry.registerBlock(colorGitterPane, ItemMetaMultiTex.class, "color_gitter_pane");
	    	registerMetaHarvestLevel(colorGitterPane,  "pickaxe", 1);
	    	GameRegistry.registerBlock(metalGitterPane, ItemMetaMultiTex.class, "metal_gitter_pane");
	    	registerMetaHarvestLevel(metalGitterPane,  "pickaxe", 1);
	    	GameRegistry.registerBlock(metalGitterBlock, ItemMetaMultiTex.class, "metal_gitter_block");
	    	registerMetaHarvestLevel(metalGitterBlock,  "pickaxe", 1);
	    	GameRegistry.registerBlock(metalGitterTreppe, ItemMetaMultiTex.class, "metal_gitter_treppe");
	    	registerMetaHarvestLevel(metalGitterTreppe,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorIronFence, ItemMetaMultiTex.class, "color_iron_fence");
	    	registerMetaHarvestLevel(colorIronFence,  "pickaxe", 1);

	    	// The only entry registered with a plain ItemBlock.
	    	GameRegistry.registerBlock(eisenleiter, ItemBlock.class, "eisenleiter");
	    	registerMetaHarvestLevel(eisenleiter,  "pickaxe", 1);
	    	GameRegistry.registerBlock(antenne, ItemMetaMultiTex.class, "antenne");
	    	registerMetaHarvestLevel(antenne,  "pickaxe", 1);
	    	// Both lamp variants are registered, each with its own item and name.
	    	GameRegistry.registerBlock(colorNeonLamp_on, ItemMetaMultiTex.class, "color_neon_on");
	    	registerMetaHarvestLevel(colorNeonLamp_on,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorNeonLamp_off, ItemMetaMultiTex.class, "color_neon_off");
	    	registerMetaHarvestLevel(colorNeonLamp_off,  "pickaxe", 1);
	    	
	    	GameRegistry.registerBlock(colorPlasmaLamp_on, ItemMetaMultiTex.class, "color_plasma_on");
	    	registerMetaHarvestLevel(colorPlasmaLamp_on,  "pickaxe", 1);
	    	GameRegistry.registerBlock(colorPlasmaLamp_off, ItemMetaMultiTex.class, "color_plasma_off");
	    	registerMetaHarvestLevel(colorPlasmaLamp_off,  "pickaxe", 1);
	    	
	    	GameRegistry.registerBlock(spacedoor, ItemMetaMultiTex.class, "spacedoor");
	    	registerMetaHarvestLevel(spacedoor,  "pickaxe", 1);
	    	GameRegistry.registerBlock(protonenCollektor, ItemMetaMultiTex.class, "protonen_collektor");
	    	registerMetaHarvestLevel(protonenCollektor,  "pickaxe", 1);
	    	GameRegistry.registerBlock(wire, ItemMetaMultiTex.class, "wire");
	    	registerMetaHarvestLevel(wire,  "pickaxe", 1);
	    	GameRegistry.registerBlock(wandrobe, ItemMetaMultiTex.class, "wandrope");
	    	registerMetaHarvestLevel(wandrobe,  "pickaxe", 1);
	    	// erse, erze, monorail, monorailStation, neonsand and cristal are registered without a
	    	// registerMetaHarvestLevel call.
	    	GameRegistry.registerBlock(erse, ItemMetaMultiTex.class, "erse_plant");
	    	GameRegistry.registerBlock(erze, ItemMetaMultiTex.class, "erze");
	    	GameRegistry.registerBlock(monorail, ItemMetaMultiTex.class, "monorail");
	    	GameRegistry.registerBlock(monorailStation, ItemMetaMultiTex.class, "monorail_station");
	    	GameRegistry.registerBlock(neonsand, ItemMetaMultiTex.class, "neon_sand");
	    	GameRegistry.registerBlock(cristal, ItemMetaMultiTex.class,  "cristall");
	    	GameRegistry.registerBlock(optiBench, ItemMetaMultiTex.class,  "opti_bench");
	    	registerMetaHarvestLevel(optiBench,  "pickaxe", 1);
	    	GameRegistry.registerBlock(eMagnet, ItemMetaMultiTex.class,  "elektro_magnet");
	    	registerMetaHarvestLevel(eMagnet,  "pickaxe", 1);
	    	GameRegistry.registerBlock(Magnet,ItemMetaMultiTex.class,  "magnet");
	    	registerMetaHarvestLevel(Magnet,  "pickaxe", 1);
	    	GameRegistry.registerBlock(pulsit, ItemMetaMultiTex.class,  "pulsit");
	    	registerMetaHarvestLevel(pulsit,  "pickaxe", 1);
	    	GameRegistry.registerBlock(pucher, ItemMetaMultiTex.class,  "pucher");
	    	registerMetaHarvestLevel(pucher,  "pickaxe", 1);
	    	GameRegistry.registerBlock(fishBlock, ItemMetaMultiTex.class,  "fish_block");
	    	registerMetaHarvestLevel(fishBlock,  "pickaxe", 1);
	    	GameRegistry.registerBlock(industrieOfen, ItemMetaMultiTex.class,  "industrie_ofen");
	    	registerMetaHarvestLevel(industrieOfen,  "pickaxe", 1);
	    	GameRegistry.registerBlock(blockBreaker, ItemMetaMultiTex.class,  "block_breaker");
	    	registerMetaHarvestLevel(blockBreaker,  "pickaxe", 1);
	    	GameRegistry.registerBlock(metalTreppe, ItemMetaMultiTex.class,  "metal_treppe");
	    	registerMetaHarvestLevel(metalTreppe,  "pickaxe", 1);
	    	
	    	// Both slab blocks get an ItemMetaSlap that receives the same half and double pair, in
	    	// the same order.
	    	GameRegistry.registerBlock(metalSlap0,ItemMetaSlap.class,  "metal_slap0", (BlockSlab)metalSlap0, (BlockSlab)metalSlap1);
	    	GameRegistry.registerBlock(metalSlap1,ItemMetaSlap.class,  "metal_slap1", (BlockSlab)metalSlap0, (BlockSlab)metalSlap1);
	    	registerMetaHarvestLevel(metalSlap0,  "pickaxe", 1);
	    	registerMetaHarvestLevel(metalSlap1,  "pickaxe", 1);
	    	GameRegistry.registerBlock(metalFence, ItemMetaMultiTex.class,  "metal_fence");
	    	registerMetaHarvestLevel(metalFence,  "pickaxe", 1);
	    	GameRegistry.registerBlock(partpress, ItemMetaMultiTex.class,  "partpress");
	    	registerMetaHarvestLevel(partpress,  "pickaxe", 1);
	    	GameRegistry.registerBlock(eFurnace, ItemMetaMultiTex.class,  "e_furnace");
	    	registerMetaHarvestLevel(eFurnace,  "pickaxe", 1);
	    	GameRegistry.registerBlock(solarpanel, ItemMetaMultiTex.class,  "solarpanel");
	    	registerMetaHarvestLevel(solarpanel,  "pickaxe", 1);
	    	GameRegistry.registerBlock(AssemblyTable, ItemMetaMultiTex.class,  "assembly_table");
	    	registerMetaHarvestLevel(AssemblyTable,  "pickaxe", 1);
	    	GameRegistry.registerBlock(crusher, ItemMetaMultiTex.class,  "crusher");
	    	registerMetaHarvestLevel(crusher,  "pickaxe", 1);
	    	GameRegistry.registerBlock(entityEater, ItemMetaMultiTex.class,  "entity_eater");
	    	registerMetaHarvestLevel(entityEater,  "pickaxe", 1);
	    	GameRegistry.registerBlock(baterieBox, ItemMetaMultiTex.class,  "baterie_box");
	    	registerMetaHarvestLevel(baterieBox,  "pickaxe", 1);
	    	GameRegistry.registerBlock(externCooler, ItemMetaMultiTex.class,  "extern_cooler");
	    	registerMetaHarvestLevel(externCooler,  "pickaxe", 1);
	    	GameRegistry.registerBlock(pipe,ItemMetaMultiTex.class,  "pipe");
	    	registerMetaHarvestLevel(pipe,  "pickaxe", 1);
	    	
	    	GameRegistry.registerBlock(droneStation, ItemMetaMultiTex.class,  "drone_station");
	    	registerMetaHarvestLevel(droneStation,  "pickaxe", 1);
	    	GameRegistry.registerBlock(sorter, ItemMetaMultiTex.class,  "sorter");
	    	registerMetaHarvestLevel(sorter,  "pickaxe", 1);    	
	    	GameRegistry.registerBlock(NeonEngine, ItemMetaMultiTex.class,  "neon_engine");
	    	registerMetaHarvestLevel(NeonEngine,  "pickaxe", 1); 
	    	// claime is registered without a harvest level.
	    	GameRegistry.registerBlock(claime, ItemMetaMultiTex.class,  "claime");
	    	// plasmaGenerator is the only block and is registered under "plasma_generator_on".
	    	GameRegistry.registerBlock(plasmaGenerator, ItemMetaMultiTex.class,  "plasma_generator_on");
	    	registerMetaHarvestLevel(plasmaGenerator,  "pickaxe", 1); 
	    	GameRegistry.registerBlock(neonBricks, ItemMetaMultiTex.class,  "neon_bricks");
	    	registerMetaHarvestLevel(neonBricks,  "pickaxe", 1);
	    
	    	GameRegistry.registerBlock(triebwerk, ItemMetaMultiTex.class,  "triebwerk");
	    	registerMetaHarvestLevel(triebwerk,  "pickaxe", 1); 
	    	GameRegistry.registerBlock(boardComputer, ItemMetaMultiTex.class,  "board_computer");
	    	registerMetaHarvestLevel(boardComputer,  "pickaxe", 1); 
	    	
	    	// stone needs pickaxe level 1; sand, gravel and dirt need shovel level 0.
	    	GameRegistry.registerBlock(stone,ItemMetaMultiTex.class, "stone");
	    	registerMetaHarvestLevel(stone,  "pickaxe", 1);
			GameRegistry.registerBlock(sand,ItemMetaMultiTex.class, "sand");
			registerMetaHarvestLevel(sand,  "shovel", 0);
			GameRegistry.registerBlock(gravel,ItemMetaMultiTex.class, "gravel");
			registerMetaHarvestLevel(gravel,  "shovel", 0);
			GameRegistry.registerBlock(dirt,ItemMetaMultiTex.class, "dirt");
			registerMetaHarvestLevel(dirt,  "shovel", 0);
			
			// mushroom is registered without a harvest level.
			GameRegistry.registerBlock(mushroom,ItemMetaMultiTex.class, "space_mushroom");
			
			GameRegistry.registerBlock(beam, ItemMetaMultiTex.class, "beam");
			registerMetaHarvestLevel(beam,  "pickaxe", 1);
			
			// blockWithHole has no harvest level; its tile entity is registered below as
			// "fp_hole".
			GameRegistry.registerBlock(blockWithHole, ItemMetaMultiTex.class, "block_with_hole");
			
			GameRegistry.registerBlock(wasserTurbine, ItemMetaMultiTex.class, "wasser_turbine");
			registerMetaHarvestLevel(wasserTurbine,  "pickaxe", 1);
			
			GameRegistry.registerBlock(brennstoffGenerator, ItemMetaMultiTex.class, "brennstoff_generator");
			registerMetaHarvestLevel(brennstoffGenerator,  "pickaxe", 1);
			
			GameRegistry.registerBlock(waterCooler, ItemMetaMultiTex.class, "water_cooler");
			registerMetaHarvestLevel(waterCooler,  "pickaxe", 1);
			
			GameRegistry.registerBlock(externalCore, ItemMetaMultiTex.class, "external_core");
			registerMetaHarvestLevel(externalCore,  "pickaxe", 1);
			
			GameRegistry.registerBlock(techtable,ItemMetaMultiTex.class, "techtable");
			registerMetaHarvestLevel(techtable,  "pickaxe", 1);
			
			// ItemEatableBlock gives glowmelo its own item class.
			GameRegistry.registerBlock(glowmelo,ItemEatableBlock.class, "glowmelo");
			
			// sapling and leaves get no harvest level.
			GameRegistry.registerBlock(sapling,ItemMetaMultiTex.class, "sapling");
			
			GameRegistry.registerBlock(leaves, ItemMetaMultiTex.class, "leaves");
			
			// Each modul is registered separately, with its own tile entity id further down.
			GameRegistry.registerBlock(modul1,ItemMetaMultiTex.class,  "modul_1");
			registerMetaHarvestLevel(modul1,  "pickaxe", 1);
			GameRegistry.registerBlock(modul2,ItemMetaMultiTex.class,  "modul_2");
			registerMetaHarvestLevel(modul2,  "pickaxe", 1);
			GameRegistry.registerBlock(modul3,ItemMetaMultiTex.class,  "modul_3");
			registerMetaHarvestLevel(modul3,  "pickaxe", 1);
			
			GameRegistry.registerBlock(scannerBlock,ItemMetaMultiTex.class,  "scanner_block");
			registerMetaHarvestLevel(scannerBlock,  "pickaxe", 1);
			
			GameRegistry.registerBlock(forscherBlock,ItemMetaMultiTex.class,  "forscher");
			registerMetaHarvestLevel(forscherBlock,  "pickaxe", 1);
			
			GameRegistry.registerBlock(laserTransmitter,ItemMetaMultiTex.class,  "laser_transmitter");
			registerMetaHarvestLevel(laserTransmitter,  "pickaxe", 1);
			
			// wood is the only block here that needs an axe, at level 0.
			GameRegistry.registerBlock(wood,ItemMetaMultiTex.class,  "wood");
			registerMetaHarvestLevel(wood,  "axe", 0);
			
			GameRegistry.registerBlock(blockPlacer,ItemMetaMultiTex.class,  "block_placer");
			registerMetaHarvestLevel(blockPlacer,  "pickaxe", 1);
			
			GameRegistry.registerBlock(industrialNeonFurnace,ItemMetaMultiTex.class,  "ind_neon_furn");
			registerMetaHarvestLevel(industrialNeonFurnace,  "pickaxe", 1);
			
			GameRegistry.registerBlock(zentrifuge, ItemMetaMultiTex.class,  "zentrifuge");
			registerMetaHarvestLevel(zentrifuge,  "pickaxe", 1);
			
			GameRegistry.registerBlock(flashserver,ItemMetaMultiTex.class,  "flash_server");
			registerMetaHarvestLevel(flashserver,  "pickaxe", 1);

			GameRegistry.registerBlock(fuelcell, ItemMetaMultiTex.class,  "fuelcell");
			registerMetaHarvestLevel(fuelcell,  "pickaxe", 1);
			
			GameRegistry.registerBlock(ftlDrive, ItemMetaMultiTex.class,  "ftl_drive");
			registerMetaHarvestLevel(ftlDrive,  "pickaxe", 1);
			
			// These go straight into Forge's OreDictionary; the entries that follow go through
			// HelperOreDict.DalrolinConveter instead.
			OreDictionary.registerOre("treeSapling", new ItemStack(sapling));
			OreDictionary.registerOre("logWood", new ItemStack(wood));
			
			//registerdyn OreDict
			
			HelperOreDict.DalrolinConveter.addOre("oreTin", new ItemStack(erze, 1, 0));
			// erze metadata values 0 to 4 each get one ore name through the helper, after the
			// entry for metadata 0 just above.
			HelperOreDict.DalrolinConveter.addOre("oreZinc", new ItemStack(erze, 1, 1));
			HelperOreDict.DalrolinConveter.addOre("oreCopper", new ItemStack(erze, 1, 2));
			HelperOreDict.DalrolinConveter.addOre("oreBauxite", new ItemStack(erze, 1, 3));
			HelperOreDict.DalrolinConveter.addOre("oreMagnetit", new ItemStack(erze, 1, 4));
			
			// Only every third cristal metadata value (0, 3, 6, 9, 12) gets an ore name.
			HelperOreDict.DalrolinConveter.addOre("gemNeon", new ItemStack(cristal,1,0));
			HelperOreDict.DalrolinConveter.addOre("gemRetium", new ItemStack(cristal,1,3));
			HelperOreDict.DalrolinConveter.addOre("gemGlowtit", new ItemStack(cristal,1,6));
			HelperOreDict.DalrolinConveter.addOre("gemBioterium", new ItemStack(cristal,1,9));
			HelperOreDict.DalrolinConveter.addOre("gemAluminum", new ItemStack(cristal,1,12));
			
			//stone
			OreDictionary.registerOre("stone", new ItemStack(stone,1,0));
			// Metadata 0 of the replacement stone is registered as "stone" and metadata 1 as
			// "cobblestone"; metadata 4 is added as "sandstone" below.
			OreDictionary.registerOre("cobblestone", new ItemStack(stone,1,1));
			
			//sand
			OreDictionary.registerOre("sand", new ItemStack(sand));
			
			//gravel
			OreDictionary.registerOre("gravel", new ItemStack(gravel));
			
			//dirt
			OreDictionary.registerOre("dirt", new ItemStack(dirt));
			
			//sandstone
			OreDictionary.registerOre("sandstone", new ItemStack(stone,1,4));
			
			// All five neonsand metadata values share the "sand" name with the replacement sand
			// block registered above.
			OreDictionary.registerOre("sand", new ItemStack(neonsand,1,0));
			OreDictionary.registerOre("sand", new ItemStack(neonsand,1,1));
			OreDictionary.registerOre("sand", new ItemStack(neonsand,1,2));
			OreDictionary.registerOre("sand", new ItemStack(neonsand,1,3));
			OreDictionary.registerOre("sand", new ItemStack(neonsand,1,4));
			
			
			
			// erzBlocke is registered after the ore dictionary entries for the other blocks; its
			// own entries, for metadata 0 to 2, follow.
			GameRegistry.registerBlock(erzBlocke, ItemMetaMultiTex.class, "erz_blocke");
			registerMetaHarvestLevel(erzBlocke, "pickaxe", 1);
			
			//OreDict
			HelperOreDict.DalrolinConveter.addOre("blockTin", new ItemStack(erzBlocke,1,0));
			// Metadata 1 and 2 complete the three block entries; metadata 0 is added just above.
			HelperOreDict.DalrolinConveter.addOre("blockZinc", new ItemStack(erzBlocke,1,1));
			HelperOreDict.DalrolinConveter.addOre("blockCopper", new ItemStack(erzBlocke,1,2));
			
			// The tile entities the blocks create, saved under these names.
			GameRegistry.registerTileEntity(TileEntityAntenne.class, "fp_antenne");
			// Each key is written with that tile's saved data, so changing one of these strings
			// changes the id that saved data carries.
			GameRegistry.registerTileEntity(TileEntityAssemblyTable.class, "fp_assembly_table");
			GameRegistry.registerTileEntity(TileEntityBaterieBox.class, "fp_baterie_box");
			GameRegistry.registerTileEntity(TileEntityBeam.class, "fp_beam");
			GameRegistry.registerTileEntity(TileEntityBlockBreaker.class, "fp_block_breaker");
			GameRegistry.registerTileEntity(TileEntityBlockPlacer.class, "fp_block_placer");
			GameRegistry.registerTileEntity(TileEntityBoardComputer.class, "fp_board_computer");
			GameRegistry.registerTileEntity(TileEntityElektroMagnet.class, "fp_elektro_magnet");
			GameRegistry.registerTileEntity(TileEntityFlashServer.class, "fp_flash_server");
			GameRegistry.registerTileEntity(TileEntityForscher.class, "fp_forscher");
			GameRegistry.registerTileEntity(TileEntityFuelCell.class, "fp_fuelcell");
			GameRegistry.registerTileEntity(TileEntityHole.class, "fp_hole");
			GameRegistry.registerTileEntity(TileEntityIndustryalFurnace.class, "fp_industrie_ofen");
			GameRegistry.registerTileEntity(TileEntityModulT1.class, "fp_modul_1");
			GameRegistry.registerTileEntity(TileEntityModulT2.class, "fp_modul_2");
			GameRegistry.registerTileEntity(TileEntityModulT3.class, "fp_modul_3");
			GameRegistry.registerTileEntity(TileEntityNeonEngine.class, "fp_neon_engine");
			GameRegistry.registerTileEntity(TileEntityScannerBlock.class, "fp_scanner_block");
			GameRegistry.registerTileEntity(TileEntitySpaceDoor.class, "fp_spacedoor");
			GameRegistry.registerTileEntity(TileEntityTechtable.class, "fp_techtable");
			GameRegistry.registerTileEntity(TileEntityWandrobe.class, "fp_wandrobe");
			GameRegistry.registerTileEntity(TileEntityWire.class, "fp_wire");
			// The last four tile entity classes come from the machines package and follow the same
			// "fp_" naming.
			GameRegistry.registerTileEntity(TileEntityIndustrialNeonFurnace.class, "fp_ind_neon_furn");
			GameRegistry.registerTileEntity(TileEntityOptiBench.class, "fp_opti_bench");
			GameRegistry.registerTileEntity(TileEntityPlasmaGenerator.class, "fp_plasma_generator");
			GameRegistry.registerTileEntity(TileEntityProtonenColektor.class, "fp_protonen_collektor");
	    }
	    
	    /**
	     * Binds an inventory model to every block item, client side only. It reflects over the
	     * public fields of this class rather than keeping a list, so a new public static block
	     * field is picked up automatically.
	     */
	    @SideOnly(Side.CLIENT)
	    public static void setupRendering()
	    {
	    	// Any exception is printed and ends the whole pass, so fields after the failing one,
	    	// and the fluid item at the end, get no model.
	    	try
			{
				// getFields returns only public fields, so the non-public static fields (comp,
				// selWire and the selectors) are never examined.
				Field[] fields = FPBlocks.class.getFields();
				for(Field f : fields)
				{
					// Static fields are read with a null receiver; an instance field would need an
					// object.
					if(Modifier.isStatic(f.getModifiers()) )
					{
						Object obj = f.get(null);
						// Arrays such as colorIronStairs and NeonProducer, the Fluid field, the
						// META map and the null neonGas all fail this check, so each block is
						// handled once through its own field.
						if(obj instanceof Block)
						{
							// The lookup yields null for a block that has no registered item, and
							// such blocks are skipped.
							Item item = Item.func_150898_a( (Block) obj );
							if(item!=null)
							{
								// Blocks that report subtypes get one model per metadata value
								// from 0 to getMaxMetas() minus 1, each named by getMetaName; a
								// block reporting 3 gets models for metadata 0, 1 and 2.
								if(obj instanceof IItemMetaSubtypes)
								{
									IItemMetaSubtypes subtypes = (IItemMetaSubtypes) obj;
									for(int i=0;i<subtypes.getMaxMetas();i++)
									{
										registerItem(subtypes.getMetaName(i),item,i);
									}
								}
								else
								{
									// Other blocks get one model, for metadata 0. The name is the
									// item's name string with its first five characters dropped,
									// so a name such as tile.antenne becomes antenne before
									// lower-casing.
									registerItem(item.func_77658_a().substring(5),item,0);
								}
							}
						}
					}
				}	
				
				
				// The fluid block's item gets one fixed model location, variant "fluid", for every
				// stack whatever its metadata. That is the same variant StateMapperFluid gives
				// every state of the placed block.
				Item fluid = Item.func_150898_a(neonLiquid);
				// Called with no variant names, because the mesh definition below supplies the
				// location directly.
				ModelBakery.registerItemVariants(fluid);
				final ModelResourceLocation model = new ModelResourceLocation("fp:neon_liquid", "fluid");
				ModelLoader.setCustomMeshDefinition(fluid, new ItemMeshDefinition() {				
					@Override
					public ModelResourceLocation func_178113_a(ItemStack stack) {					
						return model;
					}
				});
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
	    }
	    
	    
	    /**
	     * Builds a leaf block's model variant from its properties after removing the two vanilla
	     * leaf properties, so states that differ only in those share one model. LIGHT stays in the
	     * variant only when subtype is 0: subtype 0 keeps a LIGHT entry, while subtype 2 leaves
	     * only the other remaining properties.
	     */
	    @SideOnly(Side.CLIENT)
	    private static class StateMapperLeaves extends StateMapperBase
	    {
	        protected ModelResourceLocation func_178132_a(IBlockState state)
	        {
	            // The model's resource path is the block's registry name.
	            String s = Block.field_149771_c.func_177774_c(state.func_177230_c()).toString();
	            // The copy keeps property order, so the variant string comes out the same for each
	            // state, and removing entries from it leaves the state's own properties untouched.
	            Map<IProperty, Comparable> map = Maps.newLinkedHashMap(state.func_177228_b());
	            map.remove(BlockLeaves.field_176236_b);
	            map.remove(BlockLeaves.field_176237_a);
	            
	            // Reads subtype as an Integer; the cast requires BlockFpLeaves.subtype to hold
	            // Integer values.
	            if((Integer)state.func_177229_b(BlockFpLeaves.subtype) !=0)
	            {
	            	map.remove(BlockFpLeaves.LIGHT);	
	            }

	            return new ModelResourceLocation(s, func_178131_a(map));
	        }
	    }

		/**
		 * Maps every valid state of a block to one model location: the block's registry name with
		 * the variant "fluid". The fluid's level property therefore never picks a different model.
		 */
		@SideOnly(Side.CLIENT)
	    private static class StateMapperFluid implements IStateMapper
	    {
		    @Override
		    public Map<IBlockState, ModelResourceLocation> func_178130_a(Block blockIn)
		    {
		    	HashMap<IBlockState, ModelResourceLocation> map = new HashMap<IBlockState, ModelResourceLocation>();   	
		    	// Covers every state the block's container can produce, so no state is left
		    	// without a mapping.
		    	for(Object obj : blockIn.func_176194_O().func_177619_a())
		    	{
		    		IBlockState state = (IBlockState) obj;
		    		map.put(state, getModelResourceLocation(state));
		    	}
		    	
		    	return map;
		    }

		    protected ModelResourceLocation getModelResourceLocation(IBlockState state)
	        {
		    	return new ModelResourceLocation(Block.field_149771_c.func_177774_c(state.func_177230_c()),"fluid");
	        }
	    }
	    
	    /**
	     * Installs the two custom state mappers; only leaves and neonLiquid get one.
	     */
	    @SideOnly(Side.CLIENT)
	    public static void setupPreRendering()
	    {
	    	ModelLoader.setCustomStateMapper(leaves, new StateMapperLeaves());
	    	ModelLoader.setCustomStateMapper(neonLiquid, new StateMapperFluid());
	    }
	    
	    /**
	     * Builds the location fp:blocks/ followed by the name converted by toLoverCase, registers
	     * it as a variant of the item, and binds that item and metadata to its "inventory"
	     * variant. For example, colorIron at metadata 0 maps to fp:blocks/color_iron.
	     */
	    @SideOnly(Side.CLIENT)
	    private static void registerItem(String name, Item item, int meta) 
	    {
	    	// Gets the client's item renderer, whose model mesher receives the binding.
	    	RenderItem render = Minecraft.func_71410_x().func_175599_af();

	    	ResourceLocation res = new ResourceLocation("fp","blocks/"+toLoverCase(name));
	    	ModelBakery.registerItemVariants(item, res);
	    	// Logs each binding at debug level, with the item, the metadata and the unconverted
	    	// name.
	    	FPLog.logger.debug(String.format("Add Item %s(%s) with %s", item, meta, name));
	    	render.func_175037_a().func_178086_a(item, meta, new ModelResourceLocation(res, "inventory"));
		} 
	    
	    /**
	     * Lower-cases the capitals A to Z, adding an underscore before one when the character just
	     * before its first occurrence is a lowercase letter. Tracing colorIron: 'I' is first found
	     * at index 5 after 'r', so every 'I' becomes "_i", giving color_iron. All occurrences of
	     * one capital share the decision made for the first, so "AbA" becomes "aba". Capitals are
	     * handled in alphabetical order, and earlier replacements lower-case characters that later
	     * ones check: "ABC" gives "aBC", then "a_bC", then "a_b_c".
	     */
	    private static String toLoverCase(String s)
	    {
	    	for(int i=65;i<=90;i++)
	    	{
	    		// indexOf returns -1 when the capital is absent; that case takes the else branch,
	    		// where the replace does nothing.
	    		int index = s.indexOf(i);
	    		// A capital at index 0 has no character before it and is lower-cased without an
	    		// underscore; "Magnet" becomes "magnet".
	    		if(index>0)
	    		{
	    			char c = s.charAt(index-1);
	    			// Only a lowercase letter triggers the underscore; after a digit or
	    			// underscore, the capital is lower-cased with nothing added.
	    			String prefix = c>='a' && c<='z' ? "_" : "";
	    			
	    			s = s.replace(""+(char)i, (prefix+((char)i)).toLowerCase() );
	    		}
	    		else
	    		{
		    		s = s.replace(""+(char)i, (""+((char)i)).toLowerCase() );
	    		}
	    	}
	    	return s;
	    }
	    
	    /**
	     * Passes no metadata, so the tool and level are set on the block as a whole rather than on
	     * one metadata value.
	     */
	    public static void registerMetaHarvestLevel(Block block, String tool, int level)
	    {
	    	block.setHarvestLevel(tool, level);
	    }
	    
	    /**
	     * Restores tile data saved in a placed stack. If the stack's compound has a "tile" entry
	     * and a tile entity exists at pos, it overwrites that entry's x, y and z with pos and
	     * loads it into the tile. Without the overwrite the tile would load the coordinates stored
	     * when the stack was made by dropNBT. If there is no tag, no "tile" entry or no tile,
	     * nothing happens.
	     */
	    public static void placeNBT(World w, BlockPos pos, EntityLivingBase liv, ItemStack it)
	    {
	    	if(it.func_77942_o() && it.func_77978_p().func_74764_b("tile"))
	    	{
	    		TileEntity tile = w.func_175625_s(pos);
	    		if(tile !=null)
	    		{
	    			NBTTagCompound nbt = it.func_77978_p().func_74775_l("tile");
	    			nbt.func_74768_a("x", pos.func_177958_n());
	    			nbt.func_74768_a("y", pos.func_177956_o());
	    			nbt.func_74768_a("z", pos.func_177952_p());
	    			tile.func_145839_a(nbt);
	    		}
	    	}
	    }
	    
	    /**
	     * Drops the block at pos as one item entity at the block's centre, with the tile's data
	     * attached only when it differs from a freshly created tile. A tile in its default state
	     * therefore drops a plain stack, which stacks with other plain stacks. Does nothing when
	     * there is no tile at pos.
	     */
	    public static void dropNBT(World w, BlockPos pos, IBlockState state)
	    {
	    	TileEntity tile = w.func_175625_s(pos);
	    	if (tile == null)
	    		return;
	    	// Any inventory slot holding a stack that carries its own "tile" data is emptied and
	    	// that stack is dropped separately. This runs before the tile is written below, so the
	    	// saved compound no longer contains those stacks.
	    	if(tile instanceof IInventory)
	    	{
	    		IInventory inv = (IInventory) tile;
	    		for(int i=0;i<inv.func_70302_i_();i++)
	    		{
	    			ItemStack it = inv.func_70301_a(i);
	    			if(it!=null && it.func_77942_o() && it.func_77978_p().func_74764_b("tile"))
	    			{
	    				inv.func_70299_a(i, null);
	    				EntityItem eitem = new EntityItem(w, pos.func_177958_n()+0.5D, pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, it);
	    		    	w.func_72838_d(eitem);
	    			}
	    		}
	    	}
	    	
	    	// The fresh tile is given the same position, so the coordinates it writes match the
	    	// real tile's and do not count as a difference.
	    	TileEntity newTile = state.func_177230_c().createTileEntity(w, state);
	    	newTile.func_174878_a(pos);
	    	//Show the Block was created at the pos
	    	Item item = Item.func_150898_a(state.func_177230_c());
	    	// The drop's metadata comes from the block's own method for the given state, not from
	    	// the state's raw metadata.
	    	ItemStack it = new ItemStack(item, 1, state.func_177230_c().func_180651_a(state));
	    	
	    	NBTTagCompound nbt = new NBTTagCompound();
	    	tile.func_145841_b(nbt);
	    	NBTTagCompound copy = new NBTTagCompound();
	    	newTile.func_145841_b(copy);
	    	// Equal compounds mean the tile holds nothing beyond defaults, so the stack gets no
	    	// tag at all. Otherwise a new tag is made that holds the whole written compound under
	    	// "tile", which placeNBT reads back.
	    	if(!nbt.equals(copy))
	    	{
	    		it.func_77982_d(new NBTTagCompound());
	    		it.func_77978_p().func_74782_a("tile", nbt);	    		
	    	}
	    	EntityItem eitem = new EntityItem(w, pos.func_177958_n()+0.5D, pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, it);
	    	w.func_72838_d(eitem);
	    }
	    
	    /**
	     * Orders neon engines with USE-type engines before all others, then by fill ratio, lowest
	     * first. A USE engine at 90/100 sorts before a non-USE one at 10/100. Among two non-USE
	     * engines, one at 20/100 (0.2) sorts before one at 30/60 (0.5), and equal ratios compare
	     * as 0.
	     */
	    static Comparator<NeonObject> comp = new Comparator<NeonObject>() 
	    {
			@Override
			public int compare(NeonObject first, NeonObject seccond) 
			{
				if(first.neon.getType() == ITileNeonEngine.EnumPowerMode.USE && seccond.neon.getType() != ITileNeonEngine.EnumPowerMode.USE)
				{
					return -1;
				}
				if(first.neon.getType() != ITileNeonEngine.EnumPowerMode.USE && seccond.neon.getType() == ITileNeonEngine.EnumPowerMode.USE)
				{
					return 1;
				}
				
				float f = first.neon.getPower() / (float)first.neon.getMaxPower();
				float s = seccond.neon.getPower() / (float)seccond.neon.getMaxPower();
				if(f==s)
				{
					return 0;
				}
				else
				{
					return f < s ? -1 : 1;
				}
			}
		};
	    
	    /**
	     * Shares base's power among the six neighbouring engines that can take it. A neighbour
	     * qualifies when it has a world, its type is not NONE, it is not full and, for a WIRE
	     * base, its type's priority is strictly higher than WIRE's. Only qualifying neighbours of
	     * the highest priority found get power. Each gets at most an equal share of base's current
	     * power, and base's usePower must succeed for each transfer.
	     */
	    public static void powerLowestBlock(World w, BlockPos pos, ITileNeonEngine base)
	    {
	    	if(w==null)
	    	{
	    		System.err.println("the world is null");
	    		return;
	    	}
	    	// An empty base returns at once, so no share is computed from zero power.
	    	if(base.getPower()==0)
	    	{
	    		return;
	    	}
	    	
	    	// Starts true only for a WIRE base. For such a base a WIRE neighbour never qualifies,
	    	// since its priority equals the base's, so the flag stays true exactly when no
	    	// neighbour qualified.
	    	boolean onlywire = base.getType() == ITileNeonEngine.EnumPowerMode.WIRE;
	    	List<NeonObject> valid = new ArrayList<NeonObject>(EnumFacing.values().length);
	    	
	    	int highestpriority = 0;
	    	
	    	for(int i=0;i<EnumFacing.values().length;i++)
	    	{
	    		EnumFacing f = EnumFacing.values()[i];
	    		BlockPos xyz = pos.func_177972_a(f);
	    		{
	    			TileEntity tile = w.func_175625_s(xyz);
	    			if(tile instanceof ITileNeonEngine && tile.func_145831_w()!=null)
	    			{
	    				ITileNeonEngine neon = (ITileNeonEngine)tile;
	    				if(neon.getType() != ITileNeonEngine.EnumPowerMode.NONE && neon.getPower() < neon.getMaxPower() && (base.getType() != ITileNeonEngine.EnumPowerMode.WIRE || neon.getType().getPreority() > base.getType().getPreority()) )
	    				{
	    					// The highest priority counts every qualifying neighbour, including
	    					// those that then fail the canPowerTo or needPowerFrom check. A
	    					// high-priority neighbour that refuses power can therefore still shut
	    					// out lower-priority ones.
	    					highestpriority = Math.max(highestpriority, neon.getType().getPreority());
	    					// Both sides must agree: base checks the face toward the neighbour,
	    					// and the neighbour checks the opposite face, toward base.
	    					if(base.canPowerTo(neon, f) && neon.needPowerFrom(base, f.func_176734_d()))
	    					{
	    						valid.add(new NeonObject(neon, f));
	    					}
	    					onlywire = onlywire && neon.getType() == ITileNeonEngine.EnumPowerMode.WIRE;
	    				}
    				}
	    		}
	    	}
	    	if(onlywire)
	    	{
	    		return;
	    	}
	    	
	    	if(!valid.isEmpty())
	    	{   	
	    		// The share is integer division over all valid neighbours, including those that
	    		// the priority check then skips, and skipped shares are not redistributed. With
	    		// 100 power and 3 valid neighbours each share is 33, and 1 stays in base.
	    		int p = base.getPower() / valid.size();
	    		for(NeonObject entry : valid)
	    		{
	    			ITileNeonEngine neon = entry.neon;
	    			if(neon.getPower() < neon.getMaxPower() && neon.getType().getPreority() >= highestpriority)
	    			{
		    			// A neighbour with less room than the share takes only what fits; with a
		    			// share of 33 and 10 free, the transfer is 10 and the other 23 stays in
		    			// base.
		    			int dif = Math.min(p, neon.getMaxPower() - neon.getPower());
		    			
		    			// addPower is called only after usePower has succeeded, so the neighbour
		    			// gains exactly what base gave up.
		    			if(base.usePower(dif))
		    			{
		    				neon.addPower(dif);
		    			}
	    			}
	    		}
	    	}
	    }
	    
	    /**
	     * Sets the power of every wire engine connected to pos to match base's, without reducing
	     * base's own power. Each wire gets the smaller of base's power and its own maximum. A wire
	     * whose maximum is larger than base's maximum keeps its own power when that is higher.
	     * With base at 80/100: a wire with a maximum of 50 becomes 50; a wire with a maximum of
	     * 200 holding 120 stays at 120; the same wire holding 30 rises to 80.
	     */
	    public static void powerAllPipes(World w, BlockPos pos, final ITileNeonEngine base)
	    {
	    	int dE = 0;
	    	long time = System.currentTimeMillis();
	    	

	    	// A null world or base ends the call before the selector is built.
	    	if(w==null || base==null)
	    	{
	    		return;
	    	}
	    	
	    	
	    	// The selector collects blocks accepted by selWire, starting from pos; getValidBlocks
	    	// is given null as its argument.
	    	FPBlockSelector sel = FPSelectorHelper.getSelector(w, pos, selWire);
	    	Collection<ParentCoords> coords = sel.getValidBlocks(null);
	    	Iterator<ParentCoords> it = coords.iterator();
	    	
	    	
	    	int loops=0;
	    	try
	    	{
		    	int baseNE = base.getPower();
		    	int maxNE = base.getMaxPower();
		    	while (it.hasNext()) 
				{
					ParentCoords c = it.next();
					// The cast relies on selWire having accepted only ITileNeonEngine tiles, but
					// the tile is fetched again here and may be null, which the check below
					// handles.
					ITileNeonEngine n = (ITileNeonEngine) w.func_175625_s(c);
					if(n!=null)
					{
						int nowNE = Math.min(baseNE, n.getMaxPower());
						if(n.getMaxPower()>maxNE)
						{
							nowNE = Math.max(n.getPower(), nowNE);
						}
						n.setPower(nowNE);
					}
					loops++;
				}
	    	}
	    	catch (ConcurrentModificationException e) 
	    	{
	    		e.printStackTrace();
	    		System.err.println("Done "+loops+" loops!");
	    		e.printStackTrace();
	    	}
	    	

	    	time = System.currentTimeMillis() - time;
	    }
	    
	    /**
	     * Pairs a neighbouring engine with the face that leads from base to it. toString reports
	     * its type and its fill as an integer percentage, so 37/50 prints as 74%.
	     */
	    private static class NeonObject
	    {
	    	ITileNeonEngine neon;
	    	EnumFacing dir;
	    	
	    	public NeonObject(ITileNeonEngine neon, EnumFacing dir) 
	    	{
				this.neon = neon;
				this.dir = dir;
			}
	    	
	    	@Override
	    	public String toString()
	    	{
	    		return neon.getType() + " " + neon.getPower()*100/neon.getMaxPower() + "%";
	    	}
	    }

	    /**
	     * Accepts a position only when it is reached straight, not diagonally, and its tile has a
	     * world, is an ITileNeonEngine and is of WIRE type. canContinue returns true for every
	     * position.
	     */
	    static IBlockSelector selWire = new IBlockSelector()
		{
			@Override
			public boolean isValidBlock(World w, BlockPos pos, Material m, boolean dia, ParentCoords parent) 
			{
				if(dia)
				{
					return false;
				}
				TileEntity tile = w.func_175625_s(pos);
				if(tile instanceof ITileNeonEngine && tile.func_145830_o() )
				{
					return ((ITileNeonEngine)tile).getType() == ITileNeonEngine.EnumPowerMode.WIRE;
				}
				return false;
			}
			@Override
			public boolean canContinue(World w,BlockPos pos, Material m, boolean dia,ParentCoords parent) 
			{
				return true;
			}
		};
		
	    /**
	     * Accepts a non-diagonal tile that has a world, implements ITileSupportAble and accepts
	     * support on the side that faces its parent. Searching continues only through tiles whose
	     * support type is WIRE.
	     */
	    private static final IBlockSelector SupportSelector = new IBlockSelector()
		{
			@Override
			public boolean isValidBlock(World w, BlockPos pos, Material m, boolean dia, ParentCoords parent) 
			{
				if(dia)
				{
					return false;
				}
				TileEntity tile = w.func_175625_s(pos);
				if(tile!=null && tile.func_145830_o())
				{
					if(tile instanceof ITileSupportAble)
					{
						ITileSupportAble supportAble = (ITileSupportAble) tile;
						// The side is worked out from this position toward the parent, using
						// getSide below; a parent that is not adjacent yields DOWN.
						return supportAble.isSupportAble(getSide(pos, parent));
					}
				}
				return false;
			}
			@Override
			public boolean canContinue(World w,BlockPos pos, Material m, boolean dia,ParentCoords parent) 
			{
				// The cast has no instanceof check, so this expects a position the search has
				// already reached to hold an ITileSupportAble tile.
				ITileSupportAble supportAble = (ITileSupportAble) w.func_175625_s(pos);
				return supportAble.getSupportType()==ITileSupportAble.EnumSupportType.WIRE;
			}
		};
		
	    /**
	     * Used to pick out, from the blocks the search reaches, the USER-type tiles that currently
	     * need support.
	     */
	    private static final IBlockSelector SupportUser = new IBlockSelector()
	    {
			@Override
			public boolean isValidBlock(World w, BlockPos pos, Material m, boolean dia, ParentCoords parent) 
			{
				ITileSupportAble supportAble = (ITileSupportAble) w.func_175625_s(pos);
				if(supportAble ==null)
				{
					return false;
				}
				return supportAble.getSupportType()==ITileSupportAble.EnumSupportType.USER && supportAble.needSupport();
				
			}
			
			@Override
			public boolean canContinue(World w,BlockPos pos, Material m, boolean dia,ParentCoords parent) 
			{
				ITileSupportAble supportAble = (ITileSupportAble) w.func_175625_s(pos);
				return supportAble.getSupportType()==ITileSupportAble.EnumSupportType.WIRE;
			}
	    };
	    
	    /**
	     * Hands out support points from base, one per user found through connected support wires.
	     * Users are served in the order the selector returns them until base runs out: with 2
	     * points and 3 users, the first two get one each and the third gets none. Each served
	     * user, and every position on its parent chain, has support() called.
	     */
	    public static void sendSupportPoints(World w, BlockPos pos, ITileSupportAble base)
	    {
	    	FPBlockSelector s = FPSelectorHelper.getSelector(w, pos, SupportSelector);
	    	Collection<ParentCoords> users = s.getValidBlocks(SupportUser);
	    	
	    	for(ParentCoords cord : users)
			{
	    		ITileSupportAble ki = (ITileSupportAble) w.func_175625_s(cord);
	    		// A position with no tile is skipped and costs base no point.
	    		if(ki==null)
				{
					continue;
				}
				
				if(base.getSupport()>0)
				{
					ki.addSupport(1);
					base.useSupport(1);
					
					// The walk starts at the user itself and follows getParent until it returns
					// null, so the cast expects every position on the chain to hold an
					// ITileSupportAble tile.
					ParentCoords c = cord;
					while(c!=null)
					{
						ITileSupportAble wire = (ITileSupportAble) w.func_175625_s(c);
						wire.support();
						c = c.getParent();
					}
				}
			}
	    }
	    
	    /**
	     * Returns the face whose unit offset equals the difference from the first position to the
	     * second; (0,0,0) to (0,1,0) gives dy = 1 and so UP. Positions that are not directly
	     * adjacent, or are the same, fall back to DOWN, which cannot be told apart from a real
	     * downward neighbour.
	     */
	    public static EnumFacing getSide(int x1, int y1, int z1, int x2, int y2, int z2)
	    {
	    	int dx = x2-x1;
	    	int dy = y2-y1;
	    	int dz = z2-z1;
	    	for(int i=0;i<EnumFacing.values().length;i++)
	    	{
	    		EnumFacing dir = EnumFacing.values()[i];
	    		if(dir.func_82601_c()==dx && dir.func_96559_d()==dy && dir.func_82599_e()==dz)
	    		{
	    			return dir;
	    		}
	    	}
	    	return EnumFacing.DOWN;
	    }
	    
	    /**
	     * Same lookup on BlockPos values, giving the face of pos1 that points toward pos2.
	     */
	    public static EnumFacing getSide(BlockPos pos1, BlockPos pos2)
	    {
	    	return getSide(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
	    }
	    
	    /**
	     * When the tile at pos is a WIRE engine, finds the first neighbouring WIRE engine in
	     * EnumFacing.field_82609_l order and runs powerAllPipes from pos with that neighbour as
	     * the base. The connected network is then levelled to that neighbour's power. The labelled
	     * break stops after the first match, so at most one network pass runs per call; with no
	     * WIRE neighbour nothing happens.
	     */
	    public static void powerThisPipe(World w, BlockPos pos, IBlockState state)
	    {
	    	if(w.func_175625_s(pos) instanceof ITileNeonEngine)
			{
				ITileNeonEngine neon = (ITileNeonEngine) w.func_175625_s(pos);
				if(neon.getType() == ITileNeonEngine.EnumPowerMode.WIRE)
				{
					inner:
					for(EnumFacing face : EnumFacing.field_82609_l)
					{
						if(w.func_175625_s(pos.func_177972_a(face)) instanceof ITileNeonEngine)
						{
							ITileNeonEngine wire = (ITileNeonEngine) w.func_175625_s(pos.func_177972_a(face));
							if(wire.getType() == ITileNeonEngine.EnumPowerMode.WIRE)
							{
								// The network search starts at pos itself, while the power levels
								// come from the neighbouring wire.
								powerAllPipes(w, pos, wire);
								break inner;
							}
						}
					}
				}
			}
	    }
}
