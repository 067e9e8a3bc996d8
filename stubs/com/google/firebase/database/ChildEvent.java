// Stands in for Firebase Realtime Database's ChildEvent (the child events a flow emits).
package com.google.firebase.database;

public abstract class ChildEvent {

    public static final class Removed extends ChildEvent {
        public final DataSnapshot snapshot;

        public Removed(DataSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
