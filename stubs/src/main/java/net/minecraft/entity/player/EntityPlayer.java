// Stand-in for Minecraft 1.8.9's EntityPlayer (with Forge's openGui and spawn per dimension): inventory, open container, chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase
{
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** openContainer: the container of the screen the player has open, null for none. */
	public Container field_71070_bA;
	/** The chat lines this player has been sent, oldest first (stand-in for the chat screen). */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final FoodStats foodStats = new FoodStats();
	private ItemStack itemInUse;
	private int itemInUseCount;
	private final GameProfile gameProfile;
	private final Map<Integer, BlockPos> spawnChunkMap = new HashMap<Integer, BlockPos>();
	private final Map<Integer, Boolean> spawnForcedMap = new HashMap<Integer, Boolean>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
	}

	/** getEyeHeight */
	@Override
	public float func_70047_e()
	{
		return 1.62F;
	}

	/** dropPlayerItemWithRandomChoice: the stack falls from the player's eyes as an item entity. */
	public EntityItem func_71019_a(ItemStack stack, boolean unused)
	{
		if(stack == null || stack.field_77994_a == 0)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** getGameProfile */
	public GameProfile func_146103_bH()
	{
		return gameProfile;
	}

	public String func_70005_c_()
	{
		return gameProfile.getName();
	}

	public void func_145747_a(IChatComponent component)
	{
		chat.add(component);
	}

	/** Players run commands; the stand-in's players are all operators. */
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return true;
	}

	public ItemStack func_70694_bm()
	{
		return field_71071_by.func_70448_g();
	}

	/** getFoodStats */
	public FoodStats func_71024_bL()
	{
		return foodStats;
	}

	/** canEat: when hungry (or told to ignore hunger) and not invulnerable. */
	public boolean func_71043_e(boolean ignoreHunger)
	{
		return (ignoreHunger || foodStats.func_75121_c()) && !field_71075_bZ.field_75102_a;
	}

	/** setItemInUse: the player starts using the stack for the given ticks. */
	public void func_71008_a(ItemStack stack, int duration)
	{
		this.itemInUse = stack;
		this.itemInUseCount = duration;
	}

	/** setSpawnChunk for a dimension (Forge). */
	public void setSpawnChunk(BlockPos pos, boolean forced, int dimension)
	{
		spawnChunkMap.put(dimension, pos);
		spawnForcedMap.put(dimension, forced);
	}

	/**
	 * openGui (Forge): a server player gets the handler's server container under its next window
	 * id, the old one closed, and listens to it. FML's open-screen message goes first to the
	 * player's client, when it is the client's own player: it opens the screen in its own world
	 * and gives its open container that window id. On the client side the handler's client
	 * element becomes the screen.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		if(this instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP) this;
			Container container = (Container) NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, player, id, world, x, y, z);
			if(container != null)
			{
				player.func_71117_bO();
				if(field_71070_bA != null)
					field_71070_bA.func_75134_a(this);
				EntityPlayer client = player.client();
				if(client != null)
				{
					client.openGui(mod, id, client.field_70170_p, x, y, z);
					if(client.field_71070_bA != null)
						client.field_71070_bA.field_75152_c = player.field_71139_cq;
				}
				field_71070_bA = container;
				container.field_75152_c = player.field_71139_cq;
				container.func_75132_a(player);
			}
		}
		else if(FMLCommonHandler.instance().getSide().isClient())
		{
			Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, id, world, x, y, z);
			Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
		}
	}
}
