// Plain stand-in for Minecraft's GoalSelector: starts, ticks and stops goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
    }

    // Stops running goals that cannot go on, starts goals that no running goal of the same or a
    // lower priority number blocks by a shared flag (stopping those it displaces), then ticks the
    // running goals.
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.m_8045_()) {
                entry.stop();
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && goals.stream().noneMatch(other -> other.blocks(entry)) && entry.goal.m_8036_()) {
                goals.stream().filter(other -> other.running && other.sharesFlag(entry)).forEach(Entry::stop);
                entry.running = true;
                entry.goal.m_8056_();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    private static class Entry {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private boolean sharesFlag(Entry other) {
            return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
        }

        private boolean blocks(Entry other) {
            return running && this != other && priority <= other.priority && sharesFlag(other);
        }

        private void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
