// Stand-in for Minecraft 1.8.9's ItemModelMesher: item + meta (or a mesh definition) -> model location -> model, the model read from the classpath model JSON.
package net.minecraft.client.renderer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class ItemModelMesher
{
	protected final Map<Item, ItemMeshDefinition> field_178092_c = new HashMap<Item, ItemMeshDefinition>();

	/** Binds a model location to an item and meta. */
	public abstract void func_178086_a(Item item, int meta, ModelResourceLocation location);

	/** The location bound to the item and meta, null if none. */
	protected abstract ModelResourceLocation getLocation(Item item, int meta);

	public void func_178080_a(Item item, ItemMeshDefinition definition)
	{
		field_178092_c.put(item, definition);
	}

	/** The model of a stack: its mesh definition's location, else the one bound to item and meta; unbound stacks get the missing model. */
	public IBakedModel func_178089_a(ItemStack stack)
	{
		ModelResourceLocation location = null;
		if(stack != null)
		{
			ItemMeshDefinition def = field_178092_c.get(stack.func_77973_b());
			location = def != null ? def.func_178113_a(stack) : getLocation(stack.func_77973_b(), stack.func_77952_i());
		}
		final String sprite = location == null ? "missingno" : particleTexture(new ResourceLocation(location.func_110624_b(), "models/item/" + location.func_110623_a() + ".json"), 8);
		return new IBakedModel()
		{
			@Override
			public TextureAtlasSprite func_177554_e()
			{
				return new TextureAtlasSprite(sprite);
			}
		};
	}

	/** The "particle" (else "layer0") texture of a model JSON, following its parents; "missingno" when the model is not found. */
	private static String particleTexture(ResourceLocation json, int depth)
	{
		InputStream in = ItemModelMesher.class.getClassLoader().getResourceAsStream("assets/" + json.func_110624_b() + "/" + json.func_110623_a());
		if(in == null || depth == 0)
			return "missingno";
		JsonObject obj = new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
		if(obj.has("textures"))
		{
			JsonObject tex = obj.getAsJsonObject("textures");
			for(String key : new String[]{"particle", "layer0"})
			{
				if(tex.has(key) && !tex.get(key).getAsString().startsWith("#"))
					return new ResourceLocation(tex.get(key).getAsString()).toString();
			}
		}
		if(obj.has("parent"))
		{
			ResourceLocation parent = new ResourceLocation(obj.get("parent").getAsString());
			return particleTexture(new ResourceLocation(parent.func_110624_b(), "models/" + parent.func_110623_a() + ".json"), depth - 1);
		}
		return "missingno";
	}
}
