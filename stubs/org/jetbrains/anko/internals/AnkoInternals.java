package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Stand-in for Anko's AnkoInternals: starts an activity with the pairs as intent extras.
 */
public final class AnkoInternals {

    private AnkoInternals() {}

    /** Adds FLAG_ACTIVITY_NEW_TASK only when ctx is not an Activity. */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity,
                                             Pair<String, Object>[] params) {
        Intent intent = new Intent(ctx, activity);
        // Other types and nulls are skipped here, while Anko also handles floats, Parcelables and
        // arrays and throws on anything else.
        for (Pair<String, Object> p : params) {
            String key = p.getFirst();
            Object value = p.getSecond();
            if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (long) (Long) value);
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) value);
            else if (value instanceof Double) intent.putExtra(key, (double) (Double) value);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
        }
        // Anko's own version adds no flag.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
