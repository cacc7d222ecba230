/*
 * Client screen and container for the spaceship board computer, used to pick a target planet,
 * start a jump or return home and to view the launch checklist. The screen first asks the server
 * for the player's research data and draws the planet and checklist only after run() delivers it.
 * Clicks on the planet or home button are detected as a mouse release and send the container to
 * the server. The server applies the jump or home request when it reads that NBT. The container
 * streams the tile's chat message back to clients one character at a time through progress-bar
 * updates.
 */
package dalrolin.common.gui;

import dalrolin.api.EnumPlanets;
import dalrolin.api.EnumStateSpaceship;
import dalrolin.api.helper.HelperComponent;
import dalrolin.api.interfaces.IGuiSyncronisedContainer;
import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.block.TileEntityBoardComputer;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.sync.FPPacketHandler;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiBoardComputer extends GuiContainer implements Runnable
{
	
	private boolean canRender = false;
	private CustomPlayerData local = null;
	
	private ResourceLocation res = new ResourceLocation("fp:textures/gui/demo_background.png");
	
	public GuiBoardComputer(TileEntityBoardComputer tile, EntityPlayer pl) 
	{
		super(new ContainerBoardComputer(tile, pl.field_71071_by));
		// Preselects the planet whose dimension matches the one the player is in; with no match
		// the planet stays UNKNOWN.
		int dim = Minecraft.func_71410_x().field_71439_g.field_71093_bK;
		for (int i = 0; i < EnumPlanets.VALUES.length; i++)
		{
			if(dim==EnumPlanets.VALUES[i].getDimenion())
			{
				container().planet = EnumPlanets.VALUES[i];
				break;
			}
		}
		this.field_146999_f = 248;
		this.field_147000_g = 166;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// This screen is passed as the callback that receives the research data.
		LocalPlayerResearchHelper.requestServerData(this);
		field_146292_n.add(new GuiButton(0, field_147003_i+60, field_147009_r+83, 20, 20, "-->"));
		field_146292_n.add(new GuiButton(1, field_147003_i+12, field_147009_r+83, 20, 20, "<--"));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		if(container().tile.chat!=null)
		{
			this.field_146289_q.func_78276_b(container().tile.chat.func_150254_d(), 20, 6, 4210752);
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		super.func_146284_a(button);
		if(button.field_146127_k==0)
		{
			// The next button moves one planet forward and does nothing at the last one.
			int i = container().planet.ordinal();
			i++;
			if(i < EnumPlanets.VALUES.length)
			{
				container().planet = EnumPlanets.VALUES[i];
			}
		}
		else if(button.field_146127_k==1)
		{
			int i = container().planet.ordinal();
			i--;
			// Going back from UNKNOWN jumps to the first planet instead of stepping by ordinal.
			if(container().planet == EnumPlanets.UNKNOWN)
			{
				i = 0;
			}
			if(i >= 0)
			{
				container().planet = EnumPlanets.VALUES[i];
			}
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		this.field_146297_k.func_110434_K().func_110577_a(res);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);	      
		// Nothing beyond the background is drawn until research data has arrived and while the
		// checklist has a state.
		if(canRender)
		{
			this.renderPlanet(x, y, field_147003_i+12, field_147009_r+12);
			this.renderChecklist(field_147003_i+102, field_147009_r+12);
		}		
	}

	@Override
	public void run() 
	{
		// Sets up the player data that renderPlanet needs for its reachability check.
		local = LocalPlayerResearchHelper.getLocalPlayerData();
		canRender = true;
	}
	
	
	/**
	 * Mouse-button state from the previous frame; a frame where it was down and is now up counts
	 * as a click.
	 */
	boolean last = false;
	private void renderPlanet(int mouseX, int mouseY, int x, int y)
	{
		final int w = 64;
		final int h = 64;
		boolean reachable = container().planet.canReachPlanet(local);
		
		if(GuiForscher.drawRoundButton(mouseX, mouseY, x, y, w+4, h+4))
		{
			if(!Mouse.isButtonDown(0))
			{
				if(last)
				{
					FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
				}
			}
		}
		
		if(reachable)
		{
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		else
		{
			// An unreachable planet is drawn tinted black with a question mark over it.
			GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
		}
		field_146297_k.func_110434_K().func_110577_a(container().planet.getTexture());
		
		func_152125_a(x+2, y+2, 0, 0, 1, 1, w, h, 1, 1);
		if(!reachable)
		{
			HelperComponent.renderQuestionmark(x+26, y+26);
		}
		if(GuiForscher.drawRoundButton(mouseX, mouseY, field_147003_i + 200, field_147009_r + 100, 18, 18))
		{
			if(!Mouse.isButtonDown(0))
			{
				if(last)
				{
					// The home flag is set only for the duration of this one send, so later planet
					// selections are not treated as home requests.
					container().home = true;
					FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
					container().home = false;
				}
			}	
		}
		
		
		field_146297_k.func_110434_K().func_110577_a(res);
		
		this.func_73729_b(field_147003_i + 201, field_147009_r + 101, 0, 170, 16, 16);
		
		// Updated after both button checks so that one release is seen by each check in the same
		// frame.
		last = Mouse.isButtonDown(0);
	}


	private void renderChecklist(int x, int y)
	{
		EnumStateSpaceship state = container().tile.getState();
		if(state == null)
		{
			// A missing state switches rendering off for the planet and checklist until canRender
			// is set again.
			canRender = false;
			return;
		}
		
		for (int i = 0; i < EnumStateSpaceship.GO.ordinal(); i++)
		{
			int px = x;
			int py = y+15*i;
			// One row per state before GO, checked when the current state is past it: with state
			// ordinal 2, rows 0 and 1 show symbol 19 and the rest symbol 18.
			boolean reached =  i < state.ordinal();
			HelperComponent.renderSymbol(px, py, reached ? 19 : 18);
		}
	}
	
	
	public ContainerBoardComputer container()
	{
		return (ContainerBoardComputer) field_147002_h;
	}
	
	public static class ContainerBoardComputer extends ContainerSyncBase implements IGuiSyncronisedContainer
	{
		public boolean home;
		EntityPlayer pl;
		TileEntityBoardComputer tile;
		private EnumPlanets planet = EnumPlanets.UNKNOWN;
		char[] buffer;
		
		public ContainerBoardComputer(TileEntityBoardComputer store, InventoryPlayer inv)
		{
			super(store);
			pl = inv.field_70458_d;
			tile = store;
		}

		@Override
		public boolean func_75145_c(EntityPlayer playerIn)
		{
			return true;
		}

		public void writeToNBT(NBTTagCompound nbt) 
		{
			nbt.func_74768_a("pla", planet.ordinal());
			nbt.func_74757_a("home", home);
		}

		public void readFromNBT(NBTTagCompound nbt)
		{
			// A home request takes priority; the planet index is then ignored.
			if(nbt.func_74767_n("home"))
			{
				tile.home();
			}
			else
			{
				int index = nbt.func_74762_e("pla");
				EnumPlanets[] values = EnumPlanets.values();
				// An out-of-range planet index is dropped without changing the planet or preparing
				// a jump.
				if(index >= 0 && index < values.length)
				{
					planet = values[index];
					tile.prepareJump(planet);
				}
			}
		}
		
		@Override
		public void func_75142_b()
		{
			super.func_75142_b();
			if(tile.chat!=null)
			{
				// Compared by reference, so a message is streamed once per new chat object held by
				// the tile.
				if(tile.chat!=sent)
				{
					char[] chars = IChatComponent.Serializer.func_150696_a(tile.chat).toCharArray();
					for(ICrafting c : field_75149_d)
					{
						// Ids above the tile's own properties carry the chat JSON: count+1 sends
						// its length, count+2 one character each, and count+3 ends it; with 4
						// properties these are ids 5, 6 and 7.
						c.func_71112_a(this, tile.getPropertyCount()+1, chars.length);
						for(char cc : chars)
						{
							c.func_71112_a(this, tile.getPropertyCount()+2, cc);
						}
						c.func_71112_a(this, tile.getPropertyCount()+3, 0);
					}
					sent = tile.chat; //just to say this value has been send
				}
			}
		}
		
		int pointer = 0;
		IChatComponent sent;
		
		@Override
		public void func_75137_b(int idd, int data)
		{
			// Ids above the tile's property count belong to the chat stream and are shifted down
			// to 1, 2 or 3; lower ids go to the base sync.
			if(idd > tile.getPropertyCount())
			{
				idd = idd - tile.getPropertyCount();
				switch (idd) 
				{
				case 1: //setup a buffer for chat
					buffer = new char[data];
					pointer = 0;
					break;
				case 2: //add one or more char to the buffer
						buffer[pointer++] = (char) data;
					break;
				case 3: //setup the chat from the buffer
						String json = new String(buffer);
						// The rebuilt JSON becomes the tile's chat and is also shown to the
						// player.
						IChatComponent comp = IChatComponent.Serializer.func_150699_a(json);
						tile.chat = comp;
						buffer = null; //free mem
						pointer = 0;
						
						pl.func_145747_a(comp);
					break;
				default:
					break;
				}
			}
			else
			{
				super.func_75137_b(idd, data);
			}
		}
		
	}

}
