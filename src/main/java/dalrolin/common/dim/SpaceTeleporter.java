/*
 * Moves an entity into a space dimension. It lifts the entity by height + 1 above its current y.
 * The height is either fixed by the constructor or returned by the selector's transferShips on
 * each transfer. Players also get their spawn point set in the target dimension when it matches a
 * non-zero EnumPlanets dimension. Server players hear "fp:spacejump". The other two overrides only
 * return true.
 */
package dalrolin.common.dim;

import dalrolin.api.EnumPlanets;
import dalrolin.common.FPSpaceShipSelector;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class SpaceTeleporter extends Teleporter
{
    private final WorldServer newDimesion;
    private final FPSpaceShipSelector sel;

    /**
     * Set by the second constructor; with a selector it is 0 until func_180266_a assigns it.
     */
    private int height;
    
    public SpaceTeleporter(WorldServer world, FPSpaceShipSelector selector)
    {
        super(world);
        this.newDimesion = world;
        this.sel = selector;
    }
    
    public SpaceTeleporter(WorldServer world, int height)
    {
        super(world);
        this.newDimesion = world;
        this.sel = null;
        this.height=height;
    }

    @Override
    public void func_180266_a(Entity toTransfer, float rotYaw)
    {
    	if(sel != null)
    		this.height=sel.transferShips(newDimesion, false);
    	
    	// y is truncated before the lift is added: y 70.8 with height 5 gives 76.
    	toTransfer.func_70107_b(toTransfer.field_70165_t, ((int) toTransfer.field_70163_u) + height+1, toTransfer.field_70161_v);
    	if(toTransfer instanceof EntityPlayer)
    	{
    		EntityPlayer pl = (EntityPlayer) toTransfer;
    		
    		for (int i = 0; i < EnumPlanets.VALUES.length; i++) 
        	{
        		// Entries with dimension 0 are skipped, so the spawn is set only for a matching
        		// non-zero dimension.
        		if(EnumPlanets.VALUES[i].getDimenion()!=0)
        		if(EnumPlanets.VALUES[i].getDimenion()==this.newDimesion.field_73011_w.func_177502_q())
        		{
        			// The position is read after the move, so the spawn point is the arrival spot.
        			pl.setSpawnChunk(pl.func_180425_c(), true,EnumPlanets.VALUES[i].getDimenion());
        		}
        	}
    	}
		if(toTransfer instanceof EntityPlayerMP)
		{
			((EntityPlayerMP)toTransfer).field_71135_a.func_147359_a(new S29PacketSoundEffect("fp:spacejump", toTransfer.field_70165_t, toTransfer.field_70163_u, toTransfer.field_70161_v, 1F, 1F));
		}
		
    }
    
    @Override
    public boolean func_85188_a(Entity entity)
    {
        return true;
    }

    @Override
    public boolean func_180620_b(Entity entityIn, float rotationYaw)
    {
        return true;
    }

}
