/*
 * Fluent runtime-permission request: callers set permissions and callbacks, then call start(). If
 * every permission is already held, the grant callback runs at once inside start(). Otherwise a
 * headless PermissionFragment is added to the host's fragment manager. It asks the system, reports
 * back through PermissionListener and removes itself. Either callback receives the whole requested
 * array.
 */
package per.wsj.commonlib.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Request implements IRequest, PermissionListener {
    private FragmentActivity activity;
    private Fragment fragment;
    private String[] permissions = new String[0];
    private Action granted;
    private Action denied;

    public Request(FragmentActivity activity) {
        this.activity = activity;
    }

    public Request(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public IRequest onGranted(Action granted) {
        // Only one callback is kept, so a second call replaces the first. With no callback set,
        // that outcome does nothing.
        this.granted = granted;
        return this;
    }

    @NonNull
    @Override
    public IRequest onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    @NonNull
    @Override
    public IRequest permission(@NonNull String... permission) {
        permissions = permission;
        return this;
    }

    @NonNull
    @Override
    public IRequest permission(@NonNull String[]... permission) {
        // Groups are flattened in order and duplicates are kept: {A,B},{B,C} becomes A,B,B,C.
        List<String> list = new ArrayList<>();
        for (String[] group : permission) {
            list.addAll(Arrays.asList(group));
        }
        permissions = list.toArray(new String[0]);
        return this;
    }

    @Override
    public void start() {
        // A fragment-backed request needs the fragment to be attached, because requireContext()
        // throws otherwise.
        Context context = activity != null ? activity : fragment.requireContext();
        if (PermissionUtil.hasPermission(context, permissions)) {
            permissionGranted(permissions);
            return;
        }
        FragmentManager fm = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.listener = this;
        // commitAllowingStateLoss lets start() run after the host's state has been saved, where
        // commit() would throw.
        fm.beginTransaction().add(f, "permission_request").commitAllowingStateLoss();
    }

    @Override
    public void permissionGranted(@NonNull String[] permission) {
        if (granted != null) {
            granted.onAction(permission);
        }
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {
        if (denied != null) {
            denied.onAction(permission);
        }
    }

    public static class PermissionFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The system request is issued as soon as the fragment is created, always with request
            // code 1.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms,
                @NonNull int[] grantResults) {
            // PermissionUtil.isGranted gives one verdict over all results, and the callback
            // receives the requested array rather than perms.
            if (PermissionUtil.isGranted(grantResults)) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(permissions);
            }
            // Removing the fragment after it answers keeps it from lingering in the host's
            // fragment manager.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
