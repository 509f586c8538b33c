// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// login and logout through EMClient, answered as LiveData that holds the result when it is returned.
package com.hyphenate.easeim.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.net.Resource;

public class EMClientRepository {

    /** Data: the logged-in user name. isTokenFlag: pwd is a token (checked no differently here). */
    public LiveData<Resource<String>> loginToServer(String userName, String pwd, boolean isTokenFlag) {
        Answer<String> answer = new Answer<>(userName);
        EMClient.getInstance().login(userName, pwd, answer);
        return new MutableLiveData<>(answer.result);
    }

    public LiveData<Resource<Boolean>> logout(boolean unbindDeviceToken) {
        Answer<Boolean> answer = new Answer<>(true);
        EMClient.getInstance().logout(unbindDeviceToken, answer);
        return new MutableLiveData<>(answer.result);
    }

    private static class Answer<T> implements EMCallBack {
        private final T data;
        Resource<T> result;

        Answer(T data) {
            this.data = data;
        }

        @Override
        public void onSuccess() {
            result = Resource.success(data);
        }

        @Override
        public void onError(int code, String error) {
            result = Resource.error(code, error);
        }
    }
}
