/*
 * Registers the mod with Forge Mod Loader under the id "whm" for game version 1.12.2 only. It
 * exposes the static instance and the sided proxy that the loader fills in. Its three lifecycle
 * handlers are empty, so no setup happens here.
 */
package com.norvibex.witherhoemod;

import com.norvibex.witherhoemod.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod (modid = Main.MODID, name = Main.NAME, version = Main.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Main
{
    public static final String MODID = "whm";
    public static final String NAME = "Wither Hoe Mod";
    public static final String VERSION = "1.1.3";

    @Instance
    public static Main instance;

    // The loader chooses ClientProxy on a client and CommonProxy on a dedicated server, and
    // assigns it to this field before the handlers run.
    @SidedProxy(clientSide = "com.norvibex.witherhoemod.proxy.ClientProxy", serverSide = "com.norvibex.witherhoemod.proxy.CommonProxy")
    public static CommonProxy proxy;

    @EventHandler
    public static void PreInit(FMLPreInitializationEvent e)
    {
    }

    @EventHandler
    public static void Init(FMLInitializationEvent e)
    {
    }

    @EventHandler
    public static void PostInit(FMLPostInitializationEvent e)
    {
    }
}
