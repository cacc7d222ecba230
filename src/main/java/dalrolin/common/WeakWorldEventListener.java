/*
 * Wraps a world event listener behind a weak reference, so this wrapper alone does not keep the
 * wrapped listener reachable. The constructor hands the wrapper to the world's func_72954_a and
 * keeps the world's func_72848_b as removeCall. Every event method goes through getDelegate, which
 * forwards to the wrapped listener while it is still reachable. Once the listener has been
 * collected, getDelegate passes this wrapper to removeCall and returns a no-op listener, so the
 * event in progress is dropped.
 */
package dalrolin.common;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldEventListener;
import net.minecraft.world.World;

public class WeakWorldEventListener implements IWorldEventListener
{
	/**
	 * Returned in place of a collected listener, so the forwarding methods below never need a null
	 * check.
	 */
	private static final IWorldEventListener EMPTY = new IWorldEventListener() 
	{	
		@Override public void func_184376_a(IBlockReader worldIn, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}		
		@Override public void func_174959_b(BlockPos pos) {}		
		@Override public void func_147585_a(int x1, int y1, int z1, int x2, int y2, int z2) {}		
		@Override public void func_184375_a(EntityPlayer player, SoundEvent soundIn, SoundCategory category, double x, double y, double z, float volume, float pitch) {}
		@Override public void func_184377_a(SoundEvent soundIn, BlockPos pos) {}
		@Override public void func_195461_a(IParticleData particleData, boolean alwaysRender, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
		@Override public void func_195462_a(IParticleData particleData, boolean ignoreRange, boolean minimizeLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
		@Override public void func_72703_a(Entity entityIn) {}		
		@Override public void func_72709_b(Entity entityIn) {}		
		@Override public void func_180440_a(int soundID, BlockPos pos, int data) {}		
		@Override public void func_180439_a(EntityPlayer player, int type, BlockPos blockPosIn, int data) {}		
		@Override public void func_180441_b(int breakerId, BlockPos pos, int progress) {}
	};
	
	/**
	 * Weak, so the wrapped listener lives only as long as something else holds a strong reference
	 * to it.
	 */
	private WeakReference<IWorldEventListener> ref;
	/**
	 * Bound to the world given to the constructor; it takes this wrapper and is run from
	 * getDelegate once the wrapped listener is gone.
	 */
	private Consumer<IWorldEventListener> removeCall;
	public WeakWorldEventListener(IWorldEventListener listener, World w)
	{
		ref = new WeakReference<IWorldEventListener>(listener);
		w.func_72954_a(this);
		// The method reference captures w, so the wrapper keeps a strong reference to the world
		// for as long as it exists.
		removeCall = w::func_72848_b;
	}
	
	/**
	 * Returns the wrapped listener; once it has been garbage collected this listener unregisters itself from the world.
	 */
	protected IWorldEventListener getDelegate()
	{
		// Read once, so a collection between the check and the return cannot hand out null.
		IWorldEventListener listener = ref == null ? null : ref.get();
		// Reached when the collector has cleared the reference, or when the listener passed in was
		// null from the start. Nothing records that removal has happened, so each later event that
		// reaches this wrapper calls removeCall again.
		if(listener == null)
		{
			removeCall.accept(this);
			// The current event goes to the no-op listener instead of being forwarded.
			return EMPTY;
		}
		return listener;
	}
	
	@Override
	public void func_184376_a(IBlockReader worldIn, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) 
	{
		// Each override forwards its arguments unchanged to getDelegate(), so after collection
		// every event becomes a no-op plus a removal call.
		getDelegate().func_184376_a(worldIn, pos, oldState, newState, flags);
	}

	@Override
	public void func_174959_b(BlockPos pos) 
	{
		getDelegate().func_174959_b(pos);
	}

	@Override
	public void func_147585_a(int x1, int y1, int z1, int x2, int y2, int z2) 
	{
		getDelegate().func_147585_a(x1, y1, z1, x2, y2, z2);
	}

	@Override
	public void func_184375_a(EntityPlayer player, SoundEvent soundIn, SoundCategory category, double x, double y, double z, float volume, float pitch) 
	{
		getDelegate().func_184375_a(player, soundIn, category, x, y, z, volume, pitch);
	}

	@Override
	public void func_184377_a(SoundEvent soundIn, BlockPos pos) 
	{
		getDelegate().func_184377_a(soundIn, pos);
	}

	@Override
	public void func_195461_a(IParticleData particleData, boolean alwaysRender, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) 
	{
		getDelegate().func_195461_a(particleData, alwaysRender, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public void func_195462_a(IParticleData particleData, boolean ignoreRange, boolean minimizeLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) 
	{
		// The two particle callbacks differ only in their flags; both pass their arguments through
		// as they are.
		getDelegate().func_195462_a(particleData, ignoreRange, minimizeLevel, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public void func_72703_a(Entity entityIn) 
	{
		getDelegate().func_72703_a(entityIn);
	}

	@Override
	public void func_72709_b(Entity entityIn) 
	{
		getDelegate().func_72709_b(entityIn);
	}

	@Override
	public void func_180440_a(int soundID, BlockPos pos, int data) 
	{
		getDelegate().func_180440_a(soundID, pos, data);
	}

	@Override
	public void func_180439_a(EntityPlayer player, int type, BlockPos blockPosIn, int data) 
	{
		getDelegate().func_180439_a(player, type, blockPosIn, data);
	}

	@Override
	public void func_180441_b(int breakerId, BlockPos pos, int progress) 
	{
		getDelegate().func_180441_b(breakerId, pos, progress);
	}
}
