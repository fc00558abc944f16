/*
 * Wraps common FragmentManager transactions and activity starts so callers get argument checks in
 * one call. Each add or replace method checks its manager and fragment through CheckParamsUtils,
 * which throws NullPointerException on null. It then begins a transaction, applies one operation
 * on the container id with the given tag, and commits. The tag passed here is the one the
 * findFragmentByTag overloads look up later, so both sides must use the same string.
 */
package com.norvevio.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {


    /**
     * Adds without removing anything already in frameId. commit() schedules the transaction and
     * throws IllegalStateException if the host has already saved its state.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             @IdRes int frameId, String fragmentTag) {

        CheckParamsUtils.checkObjectNull(fragment);
        CheckParamsUtils.checkObjectNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, fragmentTag);
        transaction.commit();
    }

    /**
     * Same as addFragmentToActivity but commits with commitAllowingStateLoss, so it does not throw
     * after state is saved. The addition can then be lost if the activity is restored from that
     * saved state.
     */
    public static void addFragmentAllowingStateLossToActivity(@NonNull FragmentManager fragmentManager,
                                                              @NonNull Fragment fragment,
                                                              @IdRes int frameId,
                                                              String fragmentTag) {

        CheckParamsUtils.checkObjectNull(fragment);
        CheckParamsUtils.checkObjectNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, fragmentTag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replace removes every fragment currently added to frameId before adding this one, and
     * commits normally.
     */
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment,
                                                 @IdRes int frameId,
                                                 String fragmentTag) {

        CheckParamsUtils.checkObjectNull(fragmentManager);
        CheckParamsUtils.checkObjectNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, fragmentTag);
        transaction.commit();
    }

    /**
     * Replace variant that tolerates being called after state is saved; the change can be lost on
     * restore.
     */
    public static void replaceFragmentAllowingStateLossToActivity(@NonNull FragmentManager fragmentManager,
                                                                  @NonNull Fragment fragment,
                                                                  @IdRes int frameId,
                                                                  String fragmentTag) {

        CheckParamsUtils.checkObjectNull(fragmentManager);
        CheckParamsUtils.checkObjectNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, fragmentTag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unlike the other helpers, no parameter checks run before the transaction.
     */
    public static void removeFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                @NonNull Fragment fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit();

    }

    public static void startToActivity(Context context, Class targetActivity) {
        CheckParamsUtils.checkObjectNull(context);
        CheckParamsUtils.checkObjectNull(targetActivity);
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }

    public static Fragment findFragmentByTag(Fragment fragment, String tag) {
        return findFragmentByTag(fragment, tag, false);
    }

    /**
     * Searches the fragment's child manager when isChildFm is true, otherwise the manager holding
     * the fragment itself, and returns null when no fragment has the tag. A null or empty tag
     * throws IllegalArgumentException before the fragment is checked.
     */
    public static Fragment findFragmentByTag(Fragment fragment, String tag, boolean isChildFm) {
        CheckParamsUtils.checkStringNull(tag);
        CheckParamsUtils.checkObjectNull(fragment);
        return isChildFm ? fragment.getChildFragmentManager().findFragmentByTag(tag)
                : fragment.getFragmentManager().findFragmentByTag(tag);
    }

    public static Fragment findFragmentByTag(FragmentActivity activity, String tag) {
        CheckParamsUtils.checkStringNull(tag);
        CheckParamsUtils.checkObjectNull(activity);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

}
