// Stand-in for JEI's loading of plugins: calls each plugin's register with this registry, as JEI does, then files every recipe
// that has a handler and that the handler finds valid under the handler's category, wrapped by the handler.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ModRegistry implements IModRegistry
{
	private final IJeiHelpers helpers = new IJeiHelpers()
	{
		private final IGuiHelper gui = new IGuiHelper()
		{
			@Override
			public IDrawable createDrawable(ResourceLocation resource, int u, int v, int width, int height)
			{
				return new IDrawable() {};
			}

			@Override
			public IDrawable createBlankDrawable(int width, int height)
			{
				return new IDrawable() {};
			}
		};

		@Override
		public IGuiHelper getGuiHelper()
		{
			return gui;
		}
	};
	private final Map<String, IRecipeCategory> categories = new LinkedHashMap<String, IRecipeCategory>();
	private final List<IRecipeHandler> handlers = new ArrayList<IRecipeHandler>();
	private final List<Object> recipes = new ArrayList<Object>();
	private final Map<String, List<IRecipeWrapper>> wrappers = new LinkedHashMap<String, List<IRecipeWrapper>>();

	/** Loads the plugins as JEI does: each registers, then the recipes are filed by category. */
	public static ModRegistry load(IModPlugin... plugins)
	{
		ModRegistry reg = new ModRegistry();
		for(IModPlugin p : plugins)
			p.register(reg);
		for(String uid : reg.categories.keySet())
			reg.wrappers.put(uid, new ArrayList<IRecipeWrapper>());
		for(Object recipe : reg.recipes)
		{
			IRecipeHandler h = reg.getHandler(recipe);
			if(h == null || !h.isRecipeValid(recipe))
				continue;
			List<IRecipeWrapper> list = reg.wrappers.get(h.getRecipeCategoryUid(recipe));
			if(list != null)
				list.add(h.getRecipeWrapper(recipe));
		}
		return reg;
	}

	@Override
	public IJeiHelpers getJeiHelpers()
	{
		return helpers;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory... cats)
	{
		for(IRecipeCategory c : cats)
			categories.put(c.getUid(), c);
	}

	@Override
	public void addRecipeHandlers(IRecipeHandler... hs)
	{
		handlers.addAll(Arrays.asList(hs));
	}

	@Override
	public void addRecipes(List list)
	{
		recipes.addAll(list);
	}

	/** The handler of the recipe's class, else of its nearest superclass, else one whose recipe class (an interface) it is. */
	private IRecipeHandler getHandler(Object recipe)
	{
		for(Class<?> c = recipe.getClass(); c != null; c = c.getSuperclass())
		{
			for(IRecipeHandler h : handlers)
			{
				if(h.getRecipeClass() == c)
					return h;
			}
		}
		for(IRecipeHandler h : handlers)
		{
			if(h.getRecipeClass().isInstance(recipe))
				return h;
		}
		return null;
	}

	public Map<String, IRecipeCategory> getCategories()
	{
		return categories;
	}

	/** The wrappers of the valid recipes filed under a category (null for an unknown category). */
	public List<IRecipeWrapper> getRecipeWrappers(String categoryUid)
	{
		return wrappers.get(categoryUid);
	}

	/** A wrapper's ingredients, as JEI asks for them. */
	public static Ingredients getIngredients(IRecipeWrapper wrapper)
	{
		Ingredients ing = new Ingredients();
		wrapper.getIngredients(ing);
		return ing;
	}

	/** Lays out a recipe as JEI shows it: the category sets up its slots; returns the stacks per slot. */
	public Map<Integer, List<ItemStack>> layout(String categoryUid, IRecipeWrapper wrapper)
	{
		final Map<Integer, Boolean> slots = new LinkedHashMap<Integer, Boolean>();
		final Map<Integer, List<ItemStack>> filled = new LinkedHashMap<Integer, List<ItemStack>>();
		final IGuiItemStackGroup group = new IGuiItemStackGroup()
		{
			@Override
			public void init(int slotIndex, boolean input, int x, int y)
			{
				slots.put(slotIndex, input);
			}

			@Override
			public void set(IIngredients ingredients)
			{
				List<List<ItemStack>> in = ingredients.getInputs(ItemStack.class);
				List<List<ItemStack>> out = ingredients.getOutputs(ItemStack.class);
				int i = 0, o = 0;
				for(Map.Entry<Integer, Boolean> e : slots.entrySet())
				{
					if(e.getValue() && i < in.size())
						filled.put(e.getKey(), in.get(i++));
					else if(!e.getValue() && o < out.size())
						filled.put(e.getKey(), out.get(o++));
				}
			}
		};
		categories.get(categoryUid).setRecipe(new IRecipeLayout()
		{
			@Override
			public IGuiItemStackGroup getItemStacks()
			{
				return group;
			}
		}, wrapper, getIngredients(wrapper));
		return filled;
	}

	/** The ingredients a wrapper gives, by ingredient class. */
	public static class Ingredients implements IIngredients
	{
		private final Map<Class, List> inputs = new HashMap<Class, List>();
		private final Map<Class, List> outputs = new HashMap<Class, List>();

		@Override
		public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> in)
		{
			inputs.put(ingredientClass, in);
		}

		@Override
		public <T> void setOutputs(Class<T> ingredientClass, List<T> out)
		{
			List<List<T>> list = new ArrayList<List<T>>();
			for(T t : out)
				list.add(Arrays.asList(t));
			outputs.put(ingredientClass, list);
		}

		@Override
		public <T> List<List<T>> getInputs(Class<T> ingredientClass)
		{
			List l = inputs.get(ingredientClass);
			return l == null ? new ArrayList<List<T>>() : l;
		}

		@Override
		public <T> List<List<T>> getOutputs(Class<T> ingredientClass)
		{
			List l = outputs.get(ingredientClass);
			return l == null ? new ArrayList<List<T>>() : l;
		}
	}
}
