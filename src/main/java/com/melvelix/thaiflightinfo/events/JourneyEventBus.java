package com.melvelix.thaiflightinfo.events;

/**
 * Single bus for the journey of a plane on a map: its start, each position while it moves, and its
 * end. Reached as JourneyEventBus.getInstance() or JourneyEventBus.instance.
 */
public class JourneyEventBus {

    public static final JourneyEventBus instance = new JourneyEventBus();

    private BeginJourneyEvent onJourneyBegin;
    private CurrentJourneyEvent onJourneyUpdate;
    private EndJourneyEvent onJourneyEnd;

    private JourneyEventBus() {
    }

    public static JourneyEventBus getInstance() {
        return instance;
    }

    public void setOnJourneyBegin(BeginJourneyEvent event) {
        onJourneyBegin = event;
    }

    public void setOnJourneyUpdate(CurrentJourneyEvent event) {
        onJourneyUpdate = event;
    }

    public void setOnJourneyEnd(EndJourneyEvent event) {
        onJourneyEnd = event;
    }
}
