package dalrolin.common.block;

import dalrolin.api.EnumPlanets;
import dalrolin.api.EnumStateSpaceship;
import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.ITileFuelProvider;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPSpaceShipSelector;
import dalrolin.common.SelectInterface;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * The computer of a spaceship. The ship is every block joined to the computer through blocks of
 * the computer's material. Before a jump it checks the ship, the engines (FPBlocks.triebwerk) and
 * the fuel, 1000 per engine, and reports how far it got in getState() and chat.
 */
public class TileEntityBoardComputer extends TileEntity implements ITilePropertyStorage
{
	/**
	 * The fuel one engine burns per jump, as FPSpaceShipSelector.useFuel draws it.
	 */
	private static final int FUEL_PER_ENGINE = 1000;
	
	/**
	 * The last report, sent to the screen by ContainerBoardComputer.
	 */
	public IChatComponent chat;
	
	private EnumStateSpaceship state = EnumStateSpaceship.NO_SHIP;
	
	/**
	 * The ship's lowest and highest y in the overworld before it left; -1 when not recorded.
	 */
	private int oldSy = -1;
	private int oldEy = -1;
	
	public int getOldSy()
	{
		return oldSy;
	}
	
	public void setOldPos(int sy, int ey)
	{
		oldSy = sy;
		oldEy = ey;
		func_70296_d();
	}
	
	public EnumStateSpaceship getState()
	{
		return state;
	}
	
	/**
	 * Jumps back to the overworld, at the height recorded when the ship left it.
	 */
	public void home()
	{
		prepareJump(EnumPlanets.EARTH);
	}
	
	/**
	 * Checks the ship and, when every check passes, burns its fuel and moves it with its entities
	 * to the planet's dimension. Only on the server.
	 */
	public void prepareJump(EnumPlanets planet)
	{
		if(field_145850_b.field_72995_K)
		{
			return;
		}
		WorldServer target = planet == EnumPlanets.UNKNOWN ? null : MinecraftServer.func_71276_C().func_71218_a(planet.getDimenion());
		if(target == null || target == field_145850_b)
		{
			chat = new ChatComponentText("Can not jump to " + planet);
			return;
		}
		
		FPBlockSelector sel = new FPBlockSelector(field_145850_b, FPBlockSelector.base);
		FPSpaceShipSelector ship = new FPSpaceShipSelector(sel);
		ship.setPos(field_174879_c);
		ship.selectShip(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149688_o());
		
		// The computer alone is no ship.
		if(ship.getBlockTotal() <= 1)
		{
			setState(EnumStateSpaceship.NO_SHIP, "No ship found");
			return;
		}
		int engines = sel.getBlockCount(FPBlocks.triebwerk);
		if(engines <= 0)
		{
			setState(EnumStateSpaceship.NO_ENGINE, "No engine found");
			return;
		}
		int fuel = 0;
		for(ParentCoords pc : sel.getValidBlocks(new SelectInterface(ITileFuelProvider.class)))
		{
			fuel += ((ITileFuelProvider)field_145850_b.func_175625_s(pc)).getFuel();
		}
		if(fuel < engines * FUEL_PER_ENGINE)
		{
			setState(EnumStateSpaceship.NO_FUEL, "Not enough fuel: " + fuel + " of " + engines * FUEL_PER_ENGINE);
			return;
		}
		setState(EnumStateSpaceship.GO, "Jumping to " + target.field_73011_w.func_80007_l());
		
		ship.preloadWorld(target);
		ship.useFuel();
		ship.transferShips(target, false);
	}
	
	private void setState(EnumStateSpaceship state, String message)
	{
		this.state = state;
		chat = new ChatComponentText(message);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("oldSy", oldSy);
		nbt.func_74768_a("oldEy", oldEy);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		oldSy = nbt.func_74764_b("oldSy") ? nbt.func_74762_e("oldSy") : -1;
		oldEy = nbt.func_74764_b("oldEy") ? nbt.func_74762_e("oldEy") : -1;
	}
	
	/**
	 * Id 0 is the state's ordinal.
	 */
	@Override
	public int getProperty(int id)
	{
		return id == 0 ? state.ordinal() : 0;
	}
	
	@Override
	public void setProperty(int id, int value)
	{
		if(id == 0)
		{
			state = value >= 0 && value < EnumStateSpaceship.values().length ? EnumStateSpaceship.values()[value] : null;
		}
	}
	
	@Override
	public int getPropertyCount()
	{
		return 1;
	}
}
