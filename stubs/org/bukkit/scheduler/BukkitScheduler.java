// Stand-in for Bukkit's scheduler: tasks run only when the server lets ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    /**
     * Returns nothing; Bukkit's runTaskLater returns a BukkitTask for cancelling it.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        schedule(task, delay, 0);
    }

    void schedule(Runnable task, long delay, long period) {
        tasks.add(new Task(task, tick + delay, period));
    }

    public void tick(long ticks) {
        for(long end = tick + ticks; tick < end; ) {
            tick++;
            for(Task task : new ArrayList<>(tasks)) {
                if(task.next <= tick) {
                    task.runnable.run();
                    task.next += task.period;
                    if(task.period == 0 || task.runnable instanceof BukkitRunnable runnable && runnable.cancelled) {
                        tasks.remove(task);
                    }
                }
            }
        }
    }

    private static class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
