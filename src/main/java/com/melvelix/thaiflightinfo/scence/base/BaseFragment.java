package com.melvelix.thaiflightinfo.scence.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvelix.thaiflightinfo.utils.Constant;

/**
 * Base of every fragment. It is Java so that callers can reach fragmentTag both as a property and
 * through setFragmentTag().
 */
public abstract class BaseFragment extends Fragment {

    private String fragmentTag;
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * The activity this fragment works in; baseActivity is this activity as a BaseActivity.
     */
    public abstract Activity initialBaseActivity();

    /**
     * The tag the fragment is added under when an activity replaces its content with it.
     */
    @Nullable
    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(@Nullable String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        return (BaseActivity) initialBaseActivity();
    }

    public void setResultLauncher(ActivityResultLauncher<Intent> resultLauncher) {
        this.resultLauncher = resultLauncher;
    }

    public void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void intentToAnotherActivity(Class<?> cls) {
        intentToAnotherActivity(cls, null);
    }

    public void intentToAnotherActivity(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void intentToAnotherActivityForResult(Class<?> cls) {
        intentToAnotherActivityForResult(cls, null);
    }

    /**
     * Starts the activity through the launcher given to setResultLauncher.
     */
    public void intentToAnotherActivityForResult(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Shows a child fragment in this fragment's layout_content container, tagged with its
     * fragmentTag.
     */
    public void replaceFragment(BaseFragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(Constant.FRAGMENT_LAYOUT_ID, fragment, fragment.getFragmentTag())
                .commit();
    }
}
