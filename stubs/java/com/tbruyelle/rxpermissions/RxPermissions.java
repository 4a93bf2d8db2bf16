// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions; not served): a small
// replacement over the Activity permission API.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        // In this stub every call returns a new instance; the library's getInstance returns one
        // shared instance.
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // In this stub, a context that is not a FragmentActivity gets its current grant state
        // without being asked, unlike the library, which asks through its own activity.
        if (granted || !(context instanceof FragmentActivity)) {
            return Observable.just(granted);
        }
        ResultFragment fragment = new ResultFragment();
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, 1);
        return fragment.answer;
    }

    /** Asks for the permissions and emits the user's answer when it arrives. */
    public static class ResultFragment extends Fragment {
        final PublishSubject<Boolean> answer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onCompleted();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
