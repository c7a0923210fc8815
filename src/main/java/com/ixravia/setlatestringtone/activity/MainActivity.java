/*
 * Shows the app's start screen after installing the splash screen: it binds the activity_main
 * layout by hand, sets up the mobile ads SDK and Firebase Analytics, wires the menu buttons, and
 * attaches a Realtime Database listener when a network is connected. Storage permission results
 * for requests 242 and 445 lead into requestWritePermission. That method either opens the system
 * write-settings screen, whose result returns through onActivityResult with code 111, or shows an
 * interstitial with a MainActivityCallback once writing is allowed and pendingItems holds entries.
 * The static fields are shared by every instance in the process, and onCreate must set viewBinding
 * before setUpScreen reads it.
 */
package com.ixravia.setlatestringtone.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.MutableLiveData;


import com.airbnb.lottie.LottieAnimationView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.FlagReader;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.InitializationTask;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;
import com.google.android.gms.ads.internal.client.SettingManagerClient;
import com.google.android.gms.ads.internal.util.AdsExecutors;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.BooleanFlag;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementTask;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.ixravia.setlatestringtone.R;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.main.DatabaseListenerOrShimmerBinding;
import app.ringtone.download.AdsInitializationListener;
import app.ringtone.download.BaseActivity;
import app.ringtone.download.MainActivityCallback;
import app.ringtone.download.MainMenuClickListener;

import com.google.gson.Gson;

import app.main.InterstitialAds;

import util.ScreenLogger;


import y7.h_2;

import shared.LayoutBinding;
import androidx.viewbinding.ViewBindings;

public class MainActivity extends BaseActivity {
    

    /**
     * Set to this in setUpScreen and used there as the Toast context when no network is connected.
     */
    public MainActivity currentActivity;
    /**
     * Static, so every MainActivity instance sees the same list. Its emptiness decides whether an
     * interstitial is shown, both in requestWritePermission and in onActivityResult.
     */
    public static List pendingItems = new ArrayList();
    public static final ArrayList itemBuffer = new ArrayList();

    public LayoutBinding viewBinding;
    /**
     * All these strings start as "11". They are public, static and not final, so any class can
     * reassign them.
     */
    public static String placeholderValue1 = "11";
    public static String interstitialAdUnitId = "11";
    public static String rewardedAdUnitId = "11";
    public static String adUnitId = "11";
    public static String ringtoneInterstitialAdUnitId = "11";
    public static String wallpaperInterstitialAdUnitId = "11";
    public static String placeholderValue7 = "11";
    public static String placeholderValue8 = "11";
    public static String placeholderValue9 = "11";
    public static String placeholderValue10 = "11";
    public static String placeholderValue11 = "11";
    public boolean isActive=true;
    public boolean isVisible=true;
    /**
     * Observed in setUpScreen with this activity as lifecycle owner, so LiveData delivers values
     * to a MainActivityCallback only while the activity is at least started.
     */
    public final MutableLiveData permissionRequester =new MutableLiveData();


    /**
     * The write check runs on the passed activity, but the interstitial is shown with this. If
     * writing is already allowed and pendingItems is empty, nothing happens.
     */
    public final void requestWritePermission(Activity mainActivity) {
        if (Settings.System.canWrite(mainActivity)) {
            if (!pendingItems.isEmpty()){
                InterstitialAds.showInterstitialAd(this, new MainActivityCallback(this ));
            }
        } else {
            Intent i = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            i.setData(Uri.parse("package:" + mainActivity.getPackageName()));
            // Code 111 must match the check in onActivityResult, or the return from the settings
            // screen is ignored.
            mainActivity.startActivityForResult(i, 111);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111)
        {
            if (Settings.System.canWrite(this) && !pendingItems.isEmpty())
            {
                InterstitialAds.showInterstitialAd(this, new MainActivityCallback(this ));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate and setContentView, which the androidx splash screen API
        // requires for the splash to show.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the ID being looked up, so if a lookup returns null the exception
        // names that view. For example, a missing header_txt leaves missingId at R.id.header_txt.
        int missingId = R.id.ad_txt;
        TextView adText = ViewBindings.findChildViewById(view, R.id.ad_txt);
        if (adText != null) {
            missingId = R.id.background_img;
            ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.background_img);
            if (backgroundImage != null) {
                missingId = R.id.container_box;
                ConstraintLayout containerBox = ViewBindings.findChildViewById(view, R.id.container_box);
                if (containerBox != null) {
                    missingId = R.id.header_txt;
                    TextView headerText = ViewBindings.findChildViewById(view, R.id.header_txt);
                    if (headerText != null) {
                        missingId = R.id.privacy_policy_btn;
                        ImageView privacyPolicyButton = ViewBindings.findChildViewById(view, R.id.privacy_policy_btn);
                        if (privacyPolicyButton != null) {
                            missingId = R.id.privacy_txt;
                            TextView privacyText = ViewBindings.findChildViewById(view, R.id.privacy_txt);
                            if (privacyText != null) {
                                missingId = R.id.progress;
                                LottieAnimationView progressView = ViewBindings.findChildViewById(view, R.id.progress);
                                if (progressView != null) {
                                    missingId = R.id.rate_btn;
                                    ImageView rateButton = ViewBindings.findChildViewById(view, R.id.rate_btn);
                                    if (rateButton != null) {
                                        missingId = R.id.share_btn;
                                        ImageView shareButton = ViewBindings.findChildViewById(view, R.id.share_btn);
                                        if (shareButton != null) {
                                            missingId = R.id.start;
                                            MaterialButton startButton = ViewBindings.findChildViewById(view, R.id.start);
                                            if (startButton != null) {
                                                missingId = R.id.tridev_btn;
                                                LinearLayout developerButton = ViewBindings.findChildViewById(view, R.id.tridev_btn);
                                                if (developerButton != null) {
                                                    // The inflated root is cast directly, so the
                                                    // layout's root element must be a ConstraintLayout
                                                    // or a ClassCastException follows.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    viewBinding = new LayoutBinding(root, adText, backgroundImage, containerBox, headerText,
                                                            privacyPolicyButton, privacyText, progressView, rateButton, shareButton,
                                                            startButton, developerButton, 4);
                                                    setContentView(root);
                                                    // setUpScreen reads fields of viewBinding, so it
                                                    // must run after the binding is assigned and the
                                                    // content view is set.
                                                    setUpScreen();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, because the success path
        // returns early.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        currentActivity = this;
        // Passes true for user consent to the AppLovin SDK on every creation, with no prompt in
        // this code.
        AppLovinPrivacySettings.setHasUserConsent(true,this);

        List<String> testDeviceList = Collections.singletonList("YOUR_TEST_DEVICE_ID");
        // The test device IDs are copied into a fresh mutable list that is handed to the
        // RequestConfiguration.
        ArrayList arraylist = new ArrayList();
        PublisherPrivacyPersonalizationState maxAdContentRating = PublisherPrivacyPersonalizationState.DEFAULT;
        arraylist.clear();
        if (testDeviceList != null) {
            arraylist.addAll(testDeviceList);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, arraylist, maxAdContentRating);
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The discarded getClass call dereferences settingManager, so a null instance fails here
        // with a NullPointerException before any lock is taken.
        settingManager.getClass();
        // The new configuration is swapped in under settingManagerLock. It is pushed to the client
        // only if a client already exists and the previous configuration had either tag set to
        // something other than -1.
        synchronized (settingManager.settingManagerLock) {
            RequestConfiguration previousConfiguration = settingManager.requestConfiguration;
            settingManager.requestConfiguration = requestConfiguration;
            SettingManagerClient adsClient = settingManager.client;
            // For example, if the previous configuration had a child-directed tag of 1 and a
            // client exists, the new parcel is sent at once. With both tags at -1, the
            // configuration is only stored.
            if (adsClient != null && (previousConfiguration.tagForChildDirectedTreatment != -1 || previousConfiguration.tagForUnderAgeOfConsent != -1)) {
                try {
                    adsClient.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                } catch (RemoteException e) {
                    AdsLog.error("Unable to set request configuration parcel.", e);
                }
            }
        }

        // This listener is queued in adsManager.listeners unless initialization has already
        // finished.
        AdsInitializationListener onInitializationCompleteListener = new AdsInitializationListener();
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        // Under lock: if isInitializing is set, initialization is already running and the listener
        // is only queued. If isInitialized is set, it has finished and notifyListeners() is called
        // at once. Otherwise this call claims the run by setting isInitializing. The heavy work
        // happens later under settingManagerLock, so lock is never held during it.
        synchronized (adsManager.lock) {// simple initialization for the mobileAds
            if (adsManager.isInitializing) {
                adsManager.listeners.add(onInitializationCompleteListener);
            } else if (adsManager.isInitialized) {
                // In this branch the new listener is not added to listeners. notifyListeners is
                // called instead.
                adsManager.notifyListeners();
            } else {
                adsManager.isInitializing = true;
                adsManager.listeners.add(onInitializationCompleteListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (adsManager.settingManagerLock) {
                try {
                    // A RemoteException from creating or configuring the client is only logged by
                    // the outer catch, and execution still continues to AdsFlags.initialize and
                    // the initialization run below.
                    adsManager.createClient(this);
                    adsManager.client.setInitializationCallback(new InitializationCallback(adsManager));
                    adsManager.client.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration currentConfiguration = adsManager.requestConfiguration;
                    // The same -1 test as above. With the configuration stored earlier in this
                    // method (both tags -1), this push is skipped.
                    if (currentConfiguration.tagForChildDirectedTreatment != -1 || currentConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            adsManager.client.setRequestConfiguration(new RequestConfigurationParcel(currentConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(this);
                // Three-way choice of where initialization runs. Both background paths also
                // require the AdsFlags.initializeInBackground flag. Otherwise it runs on the
                // calling thread, which here is the main thread inside onCreate.
                if (((Boolean) BooleanFlag.initializeOnPool.get()).booleanValue() && ((Boolean) FlagReader.instance.flags.read(AdsFlags.initializeInBackground)).booleanValue()) {
                    AdsLog.debug("Initializing on bg thread");
                    // The third InitializationTask argument is 0 here and 1 for the serial
                    // executor, so one task type serves both background paths.
                    AdsExecutors.pool.execute(new InitializationTask(adsManager, this, 0));
                } else if (((Boolean) BooleanFlag.initializeOnSerialExecutor.get()).booleanValue() && ((Boolean) FlagReader.instance.flags.read(AdsFlags.initializeInBackground)).booleanValue()) {
                    AdsExecutors.serial.execute(new InitializationTask(adsManager, this, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    // Runs synchronously, so onCreate does not return until the SDK finishes
                    // initializing on this thread.
                    adsManager.initialize(this);
                }
            }
        }
        // The analytics instance is cached in ScreenLogger.analytics, so the measurement call with Boolean.TRUE is
        // made only on the first creation in the process.
        if (ScreenLogger.analytics == null) {
            ScreenLogger.analytics = FirebaseAnalytics.getInstance(this);
            FirebaseAnalytics firebaseAnalytics = ScreenLogger.analytics;
            Boolean bool = Boolean.TRUE;
            MeasurementClient measurementClient = firebaseAnalytics.measurementClient;
            measurementClient.getClass();
            // Hands the measurement client a task built with Boolean.TRUE and 2, which runs on the
            // client's own execute path.
            measurementClient.execute(new MeasurementTask(measurementClient, bool, 2));
        }

        // Records the screen name through the shared ScreenLogger.
        ScreenLogger.log("MainActivity");
        // The binding field is cast to LottieAnimationView, so the binding must hold that view
        // type in this slot.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) viewBinding.i;
        lottieAnimationView.playAnimation();
        ((MaterialButton) viewBinding.l).setOnClickListener(new MainMenuClickListener(this, 0));
        ((ImageView) viewBinding.k).setOnClickListener(new MainMenuClickListener(this, 1));
        ((ImageView) viewBinding.j).setOnClickListener(new MainMenuClickListener(this, 2));
        ((ImageView) viewBinding.g).setOnClickListener(new MainMenuClickListener(this, 3));
        // Bound to this activity's lifecycle, so the observer is removed automatically when the
        // activity is destroyed.
        permissionRequester.observe(this,new MainActivityCallback(MainActivity.this) );

        
        h_2 firebaseApp = h_2.d();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c.c;
        // If the first URL source is null, a URL is built by placing c.g into the default-rtdb
        // host pattern. If c.g is also null, a DatabaseException is thrown and onCreate fails.
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.b();
            databaseUrl = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com";
        }
        FirebaseDatabase database;
        // Locking on the FirebaseDatabase class serializes the URL validation and instance lookup
        // with any other code that locks on the same class.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            FirebaseDatabaseComponent databaseComponent = (FirebaseDatabaseComponent) firebaseApp.c(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must point at the database root. Any path segment, such as a trailing child
            // name, is rejected with the path quoted in the exception message.
            if (!parsedUrl.path.isEmpty()) {
                StringBuilder sb2 = new StringBuilder("Specified Database URL '");
                sb2.append(databaseUrl);
                sb2.append("' is invalid. It should point to the root of a Firebase Database but it includes a path: ");
                sb2.append(parsedUrl.path.toString());
                throw new DatabaseException(sb2.toString());
            }
            // The component returns the database instance for the parsed repository info.
            database = databaseComponent.get(parsedUrl.repoInfo);
        }

        DatabaseReference reference = database.getReference();
        Gson parser = new Gson();
        ConnectivityManager cm = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
        // getActiveNetworkInfo returns null when no network is active, which leads to the toast
        // branch. The listener is attached only here, during creation.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Listens on the root reference, so the listener fires with the whole tree on attach
            // and again on every change below the root. It receives this activity, the Gson parser
            // and 23.
            reference.addValueEventListener(new DatabaseListenerOrShimmerBinding(this, parser, 23));
        } else {

            Toast.makeText(currentActivity, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 242 covers two permissions. Both results must equal 0, which is
        // PackageManager.PERMISSION_GRANTED, before the write-settings step runs.
        if (requestCode == 242) {
            if (grantResults.length > 0) {
                boolean firstGranted = grantResults[0] == 0;
                boolean secondGranted = grantResults[1] == 0;
                if (firstGranted && secondGranted) {
                    requestWritePermission(this);
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 445 && grantResults.length > 0)
        {
            if (grantResults[0] == 0)
            {
                requestWritePermission(this);
            } else {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
        }
        // The base class is called after local handling, for every request code including ones not
        // matched above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
