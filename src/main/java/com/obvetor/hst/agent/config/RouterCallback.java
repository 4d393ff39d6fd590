/*
 * Hooks for a jump from an Activity to a target class, covering the moment before the jump, the
 * next step, and a failure with its cause.
 */
package com.obvetor.hst.agent.config;

import android.app.Activity;

public interface RouterCallback {

    void onError(final Activity from, final Class<?> to, Throwable reason);

    void onBefore(final Activity from, final Class<?> to);

    void onNext(final Activity from, final Class<?> to);
}
