// Stand-in for Bukkit's static entry point, backed by the stand-in server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}
