// Stand-in for Firebase Cloud Messaging: there is no push service here; it keeps the subscribed topics.
package com.google.firebase.messaging;

import c.c.b.d.n.i;
import c.c.b.d.n.j;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The task of the topic subscriber: the set of subscribed topics. */
    public final i<Set<String>> h;

    private FirebaseMessaging() {
        j<Set<String>> source = new j<>();
        source.setResult(new LinkedHashSet<>());
        h = source.task;
    }

    public static synchronized FirebaseMessaging d() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribes to the topic. */
    public static i<Void> o(String topic, Set<String> subscriber) {
        subscriber.add(topic);
        j<Void> source = new j<>();
        source.setResult(null);
        return source.task;
    }
}
