/*
 * Shared biome base. The constructor registers the biome under the mod namespace and, unless told
 * not to, attaches seven DefaultBiomeFeatures groups. Subclasses then call the helpers to add a
 * stock spawn list, a stock ore set over a filler rock they choose, and one further default group.
 * Each helper goes through the inherited registration calls on this biome. The finished biome is
 * the constructor set plus whichever helpers the subclass invokes.
 */
package dalrolin.world.dimensions.biomes;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.DepthAverageConfig;
import net.minecraft.world.gen.placement.Placement;

/**
 * The registry name is "dalrolin:" plus name. Subclass constructors add their own features after
 * this constructor has run.
 */
public class BiomeBase extends Biome
{
	/**
	 * Plain name without the namespace. getName returns it, and BiomeMenelaus compares it to
	 * choose per-variant densities.
	 */
	public final String name;
	
	public BiomeBase(String name, Biome.Builder Builder, boolean baseGen)
	{
		super(Builder);
		this.name = name;
		this.setRegistryName(new ResourceLocation("dalrolin", name));
		
		// With baseGen false, none of the seven groups below are attached, and the subclass has to
		// supply everything itself.
		if(baseGen)
		{
			DefaultBiomeFeatures.func_222301_e(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222342_U(this);
			DefaultBiomeFeatures.func_222315_Z(this);
			DefaultBiomeFeatures.func_222311_aa(this);
			DefaultBiomeFeatures.func_222337_am(this);
			DefaultBiomeFeatures.func_222297_ap(this);
		}
	}	
	
	/**
	 * Always passes true, so callers of this form, such as BiomeMenelaus, start from the seven
	 * default groups.
	 */
	public BiomeBase(String name, Biome.Builder Builder)
	{
		this(name, Builder, true);
	}
	
	/**
	 * Each entry gives type, weight, minimum and maximum group size. Weights compete within one
	 * classification: among the four creature entries, which total 40, the first is picked 12
	 * times in 40.
	 */
	public void vanillaSpawn()
	{
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 12, 4, 4));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200784_X, 10, 4, 4));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200795_i, 10, 4, 4));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 8, 4, 4));
        func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(EntityType.field_200791_e, 10, 8, 8));
        // The monster weights total 100+95+5+100+100+100+10+5 = 515, so a weight-5 entry comes up
        // about once in 100 picks.
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200748_an, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 95, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200727_aF, 5, 1, 1));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200743_ai, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 1, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200759_ay, 5, 1, 1));
	}
	
	public void vanillaOres(OreFeatureConfig.FillerBlockType isROCK)
	{
		// Null falls back to the plain natural-stone filler, so callers may pass null for ordinary
		// terrain.
		if(isROCK==null)
			isROCK = OreFeatureConfig.FillerBlockType.NATURAL_STONE;
		
		// Each line pairs a block, a vein size and a placement. Here veins of 17 blocks get 20
		// tries per chunk, with heights drawn from 0 to 127 by the count-range placement.
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150365_q.func_176223_P(), 17)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(20, 0, 0, 128))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150366_p.func_176223_P(), 9)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(20, 0, 0, 64))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150352_o.func_176223_P(), 9)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 0, 0, 32))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150450_ax.func_176223_P(), 8)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 0, 0, 16))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150482_ag.func_176223_P(), 8)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(1, 0, 0, 16))));
		// Uses a depth-average placement instead: one try per chunk, with heights centred on 16
		// and spread by 16.
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150369_x.func_176223_P(), 7)).func_227228_a_(Placement.field_215035_u.func_227446_a_(new DepthAverageConfig(1, 16, 16))));
		// The last five entries use vein size 33. The first two of them span the full 0 to 255
		// range, and the last three stay below 80.
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150346_d.  func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 256))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_150351_n.func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 0, 0, 256))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_196650_c.  func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 80))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_196654_e.func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 80))));
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(isROCK, Blocks.field_196656_g.        func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 80))));
	}
	
	/**
	 * Not part of the baseGen set, so a biome gets this group only by calling here.
	 */
	public void vanillaCavesAndCanyon()
	{
		DefaultBiomeFeatures.func_222300_a(this);		
	}
	
	/**
	 * Returns the bare name, not the namespaced registry path.
	 */
	public String getName()
	{
		return name;
	}
}
