package app.memory;

/** Something known by the name of its key (ChannelSession). */
interface Named {
    String getKeyName();
}
