// Stand-in for Minecraft 1.8.9's client (Minecraft): the one client of a CLIENT launch, holding its player, screen, item renderer, textures and resources.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class Minecraft
{
	private static Minecraft field_71432_P;

	/** The client's player (null until one is set). */
	public EntityPlayerSP field_71439_g;
	/** The later-version name of the player field; looked up by reflection to tell a client from a server. */
	public EntityPlayerSP player;
	/** The screen shown, null while in game. */
	public GuiScreen field_71462_r;
	/** Scaled screen size (854x480 at gui scale 2). */
	public int field_71443_c = 427;
	public int field_71440_d = 240;
	public FontRenderer field_71466_p = new FontRenderer();

	private final TextureManager textureManager = new TextureManager();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final RenderItem renderItem = new RenderItem();
	/** Reads assets/<domain>/<path> from the classpath, as the default resource pack does. */
	private final IResourceManager resourceManager = new IResourceManager()
	{
		@Override
		public IResource func_110536_a(final ResourceLocation res) throws IOException
		{
			final String path = "assets/" + res.func_110624_b() + "/" + res.func_110623_a();
			if(Minecraft.class.getClassLoader().getResource(path) == null)
				throw new FileNotFoundException(res.toString());
			return new IResource()
			{
				@Override
				public InputStream func_110527_b()
				{
					return Minecraft.class.getClassLoader().getResourceAsStream(path);
				}
			};
		}
	};

	/** Made once by the launcher for a CLIENT launch. */
	public Minecraft()
	{
		field_71432_P = this;
	}

	public static Minecraft func_71410_x()
	{
		return field_71432_P;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public TextureMap func_147117_R()
	{
		return textureMapBlocks;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	public IResourceManager func_110442_L()
	{
		return resourceManager;
	}

	/** Shows a screen (null closes it): the old one is closed, the new one sized and initialised. */
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if(screen != null)
			screen.func_146280_a(this, field_71443_c, field_71440_d);
	}
}
