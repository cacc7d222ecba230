package dalrolin.api.helper;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Draws blocks straight with GL: a single block in the world, or a MiniWorld, a copy of a part of
 * the world shrunk into one block and turned around an axis.
 */
public class HelperRenderBlocks
{
	public static class MiniWorld
	{
		/**
		 * The copied states by their offset from the lower corner; air is left out.
		 */
		private final HashMap<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
		private final int sizeX, sizeY, sizeZ;
		private final EnumFacing axis;
		private final Vec3 center;
		private float rotation = 0F;
		
		private MiniWorld(int sizeX, int sizeY, int sizeZ, EnumFacing axis, Vec3 center)
		{
			this.sizeX = sizeX;
			this.sizeY = sizeY;
			this.sizeZ = sizeZ;
			this.axis = axis;
			this.center = center;
		}
		
		/**
		 * The angle in degrees the copy is turned by around its axis.
		 */
		public void setRotation(float rotation)
		{
			this.rotation = rotation;
		}
		
		private boolean isOpaque(BlockPos rel)
		{
			IBlockState state = states.get(rel);
			return state != null && state.func_177230_c().func_149662_c();
		}
	}
	
	/**
	 * Copies the blocks from min to max (both included). The copy turns around the axis of face, through
	 * center (in block coordinates of the render origin).
	 */
	public static MiniWorld create(World w, BlockPos min, BlockPos max, EnumFacing face, Vec3 center)
	{
		MiniWorld mini = new MiniWorld(max.func_177958_n() - min.func_177958_n() + 1, max.func_177956_o() - min.func_177956_o() + 1, max.func_177952_p() - min.func_177952_p() + 1, face, center);
		for(int x=0;x<mini.sizeX;x++)
		{
			for(int y=0;y<mini.sizeY;y++)
			{
				for(int z=0;z<mini.sizeZ;z++)
				{
					IBlockState state = w.func_180495_p(min.func_177982_a(x, y, z));
					if(state.func_177230_c().func_149688_o() != Material.field_151579_a)
					{
						mini.states.put(new BlockPos(x, y, z), state);
					}
				}
			}
		}
		return mini;
	}
	
	/**
	 * Draws the copy shrunk so its largest side fits one block, centred on its center and turned by its
	 * rotation. Faces between two opaque blocks of the copy are left out.
	 */
	public static void renderWorld(MiniWorld w)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		float scale = 1F / Math.max(w.sizeX, Math.max(w.sizeY, w.sizeZ));
		GL11.glPushMatrix();
		GL11.glTranslated(w.center.field_72450_a, w.center.field_72448_b, w.center.field_72449_c);
		GL11.glRotatef(w.rotation, w.axis.func_82601_c(), w.axis.func_96559_d(), w.axis.func_82599_e());
		GL11.glScaled(scale, scale, scale);
		GL11.glTranslated(-w.sizeX / 2D, -w.sizeY / 2D, -w.sizeZ / 2D);
		for(BlockPos rel : w.states.keySet())
		{
			for(EnumFacing f : EnumFacing.values())
			{
				if(!w.isOpaque(rel.func_177972_a(f)))
				{
					renderFace(f, rel.func_177958_n(), rel.func_177956_o(), rel.func_177952_p());
				}
			}
		}
		GL11.glPopMatrix();
	}
	
	/**
	 * Draws the block with that meta as a cube at the render origin, leaving out the faces the opaque
	 * neighbours of pos in w hide.
	 */
	public static void renderBlock(Block block, int meta, BlockPos pos, World w)
	{
		IBlockState state = block.func_176203_a(meta);
		if(state.func_177230_c().func_149688_o() == Material.field_151579_a)
			return;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		for(EnumFacing f : EnumFacing.values())
		{
			if(!w.func_180495_p(pos.func_177972_a(f)).func_177230_c().func_149662_c())
			{
				renderFace(f, 0, 0, 0);
			}
		}
	}
	
	/**
	 * One face of the unit cube at x, y, z.
	 */
	private static void renderFace(EnumFacing f, double x, double y, double z)
	{
		// the corner the face starts at and the two edges it spans
		double[] o = {x + Math.max(0, f.func_82601_c()), y + Math.max(0, f.func_96559_d()), z + Math.max(0, f.func_82599_e())};
		int[] u = f.func_96559_d() != 0 ? new int[]{1, 0, 0} : new int[]{0, 1, 0};
		int[] v = f.func_82599_e() != 0 ? new int[]{1, 0, 0} : new int[]{0, 0, 1};
		if(f.func_82601_c() + f.func_96559_d() + f.func_82599_e() < 0)
		{
			int[] t = u;
			u = v;
			v = t;
		}
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2d(0, 0);
		GL11.glVertex3d(o[0], o[1], o[2]);
		GL11.glTexCoord2d(1, 0);
		GL11.glVertex3d(o[0] + u[0], o[1] + u[1], o[2] + u[2]);
		GL11.glTexCoord2d(1, 1);
		GL11.glVertex3d(o[0] + u[0] + v[0], o[1] + u[1] + v[1], o[2] + u[2] + v[2]);
		GL11.glTexCoord2d(0, 1);
		GL11.glVertex3d(o[0] + v[0], o[1] + v[1], o[2] + v[2]);
		GL11.glEnd();
	}
}
