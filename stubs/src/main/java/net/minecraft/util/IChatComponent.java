// Stand-in for Minecraft 1.8.9's IChatComponent: chat text, with its JSON serializer.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IChatComponent
{
	/** The text with its arguments filled in. */
	String func_150260_c();

	/** The text as the client draws it: every component ends with the reset code. */
	String func_150254_d();

	public static class Serializer
	{
		public static String func_150696_a(IChatComponent component)
		{
			return toJson(component).toString();
		}

		public static IChatComponent func_150699_a(String json)
		{
			return fromJson(new JsonParser().parse(json));
		}

		private static JsonElement toJson(IChatComponent component)
		{
			JsonObject o = new JsonObject();
			if(component instanceof ChatComponentTranslation)
			{
				ChatComponentTranslation t = (ChatComponentTranslation) component;
				o.addProperty("translate", t.func_150268_i());
				Object[] args = t.func_150271_j();
				if(args.length > 0)
				{
					JsonArray with = new JsonArray();
					for(Object arg : args)
					{
						if(arg instanceof IChatComponent)
							with.add(toJson((IChatComponent) arg));
						else
							with.add(new com.google.gson.JsonPrimitive(String.valueOf(arg)));
					}
					o.add("with", with);
				}
			}
			else
			{
				o.addProperty("text", component.func_150260_c());
			}
			return o;
		}

		private static IChatComponent fromJson(JsonElement e)
		{
			if(e.isJsonPrimitive())
				return new ChatComponentText(e.getAsString());
			// Only the array's first element is kept here, while Minecraft appends the rest as
			// siblings.
			if(e.isJsonArray())
				return fromJson(e.getAsJsonArray().get(0));
			JsonObject o = e.getAsJsonObject();
			if(o.has("text"))
				return new ChatComponentText(o.get("text").getAsString());
			if(o.has("translate"))
			{
				Object[] args = new Object[0];
				if(o.has("with"))
				{
					JsonArray with = o.getAsJsonArray("with");
					args = new Object[with.size()];
					for(int i = 0; i < args.length; i++)
					{
						IChatComponent c = fromJson(with.get(i));
						args[i] = c instanceof ChatComponentText ? c.func_150260_c() : c;
					}
				}
				return new ChatComponentTranslation(o.get("translate").getAsString(), args);
			}
			// Minecraft throws JsonParseException here and also reads score and selector objects,
			// which this stub rejects.
			throw new IllegalArgumentException("Don't know how to turn " + e + " into a Component");
		}
	}
}
