package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.User;

public interface LauncherContract {

    /**
     * Extends BaseContract.View, so unlike CommonContract.View it has no loading methods.
     */
    interface View extends BaseContract.View{

        // method to check app permissions
        void checkAppPermissions();
    }

    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
    }

    interface Router{
        // method to launch main activity
        void launchMainActivity(User user);
        // method to launch login activity
        void launchLoginActivity(Servers servers);
    }

    interface Interactor{
        // method to get response from server
        void listServerUrl(ServerUrlsResult serverUrlsResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface ServerUrlsResult {
        /**
         * Check result before using servers.
         */
        void result(ApiService.API_RESULT result, Servers servers);
    }
}
