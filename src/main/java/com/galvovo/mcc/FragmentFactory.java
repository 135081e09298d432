package com.galvovo.mcc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galvovo.dlpt.account.AccountFragment;
import com.galvovo.dlpt.home.HomePageFragment;
import com.galvovo.dlpt.loan.LoanFragment;

/**
 * 首页底部 tab 对应的 Fragment
 */
public class FragmentFactory {

    public enum FragmentStatus {
        None, Lend, RentLend, Account
    }

    /**
     * changeFragment compares by identity, so each getInstance must return the same object on
     * every call.
     */
    private static Fragment getFragment(FragmentStatus status) {
        switch (status) {
            case Lend:
                return HomePageFragment.getInstance();
            case RentLend:
                return LoanFragment.getInstance();
            case Account:
                return AccountFragment.getInstance();
        }
        // None, or any status without a case, returns null.
        return null;
    }

    /**
     * Adds each tab's fragment once and then only shows or hides it, so a fragment keeps its view.
     * None changes nothing.
     */
    public static void changeFragment(FragmentManager manager, FragmentStatus status, int containerId) {
        Fragment selected = getFragment(status);
        if (selected == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every other tab that is already added, so only the selected one is visible.
        for (FragmentStatus other : FragmentStatus.values()) {
            Fragment fragment = getFragment(other);
            if (fragment != null && fragment != selected && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (!selected.isAdded()) {
            transaction.add(containerId, selected);
        }
        // show is still needed after add, because the fragment may have been hidden by an earlier
        // change.
        transaction.show(selected);
        // Tabs may change while the activity is stopped (login result), and isAdded must be
        // current for the next change.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }
}
