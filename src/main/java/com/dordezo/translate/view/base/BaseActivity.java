/*
 * Base for activities. The final onCreate sets the content view, then calls initPresenter and
 * initView in that order, so subclasses hook in through these abstract methods instead of
 * overriding onCreate. Fragments are shown by class name inside R.id.fr_main, and every other
 * added fragment is hidden. Messages sent to mHandler are forwarded to excuteHandler, and
 * excuteBack requires a second back press within two seconds before leaving.
 */
package com.dordezo.translate.view.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dordezo.translate.App;
import com.dordezo.translate.R;
import com.dordezo.translate.StorageCommon;
import com.dordezo.translate.presenter.BasePresenter;
import com.dordezo.translate.view.OnActionCallback;

import java.util.List;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements OnActionCallback {
    /**
     * Class name last passed to showFragment.
     */
    protected String mCurrentTag;
    protected T mPresenter;

    private boolean isBack;

    /**
     * Created with the activity on the constructing thread's looper; returning false lets the
     * Handler's own empty handleMessage also run.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            excuteHandler(msg);
            return false;
        }
    });


    protected StorageCommon getStorageCommon() {
        return App.getInstance().getStorageCommon();
    }

    /**
     * The layout is set first so views exist when initView runs.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initPresenter();
        initView();
    }

    /**
     * Optionally attaches a listener; with a listener, an id missing from the layout throws
     * NullPointerException.
     */
    public <T extends View> T findViewById(int id, View.OnClickListener clickListener) {
        T t = super.findViewById(id);
        if (clickListener != null) {
            t.setOnClickListener(clickListener);
        }
        return t;
    }

    /**
     * tag must be the fully qualified name of a BaseFragment subclass with a public no-argument
     * constructor; any failure is caught, printed and nothing changes.
     */
    private void showFragment(String tag) {
        try {
            @SuppressWarnings("unchecked")
            BaseFragment fragment = (BaseFragment) Class.forName(tag).getConstructor().newInstance();
            mCurrentTag = tag;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            Fragment myfrag = getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment already added under this tag is shown again instead of being added twice.
            if (myfrag != null && myfrag.isAdded()) {
                transaction.show(myfrag);
            } else {
                transaction.add(R.id.fr_main, fragment, tag);
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment frag : fragments) {
                    // Hides every other added fragment; when a new one is being added it is not
                    // yet in the list, so all existing ones are hidden.
                    if (frag != myfrag && frag.isAdded()) {
                        transaction.hide(frag);
                    }
                }
            }
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showFragment(String tag, boolean addToBack) {
        showFragment(tag);
    }

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract View getLayoutId();

    protected void excuteHandler(Message msg) {
    }

    /**
     * The first press sets isBack and shows a toast; a second press within 2000 ms calls
     * super.onBackPressed, otherwise the flag resets.
     */
    protected void excuteBack() {
        if (isBack) {
            super.onBackPressed();
            return;
        }
        isBack = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isBack = false;
            }
        }, 2000);
    }

    /**
     * Default does nothing; subclasses override it to handle actions sent by adapters and
     * fragments.
     */
    @Override
    public void callback(String action, Object data) {
    }
}
