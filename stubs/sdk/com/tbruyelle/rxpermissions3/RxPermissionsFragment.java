// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): the headless fragment that asks Android
// for permissions and hands each answer to the request that asked.
package com.tbruyelle.rxpermissions3;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {

    interface Answer {
        void onAnswer(String[] permissions, int[] grantResults);
    }

    private final SparseArray<Answer> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    void request(String[] permissions, Answer answer) {
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Answer answer = pending.get(requestCode);
        if (answer != null) {
            pending.remove(requestCode);
            answer.onAnswer(permissions, grantResults);
        }
    }
}
