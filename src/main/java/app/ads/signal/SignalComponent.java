/*
 * Wires one request's graph of providers in the constructor, then hands out finished objects
 * through the overridden methods. The constructor builds factories over the AppComponent,
 * ClientComponent, SessionModule and AdsEventModule, wraps many in CachingProviders.wrap, and
 * groups listener providers for each event kind into ListenerSetProvider instances that feed
 * emitter factories. Emitter providers are shared: the same open, impression, close and ad event
 * emitter providers back the renderer, the view state, the ads bundle and the getters.
 * createSignalService assembles a SignalService from session data and several of these providers,
 * and fails with NullPointerException when the session lacks its request or config.
 */
package app.ads.signal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the signal and event-listener providers for one ad request.
 */
public final class SignalComponent extends http11 {
    /**
     * component supplies app-wide providers read below, such as executors, clock, flags and
     * version info; modules supplies client-level providers such as context, ad view and the
     * client's own listener sets.
     */
    public final AppComponent component;
    public final ClientComponent modules;
    /**
     * Both are created fresh for each component. signalCache goes to the cache click, cache load
     * and tracker close listener factories, so all three share one instance; in this class
     * signalQueue goes only to the queue click listener factory.
     */
    public final SignalCache signalCache;
    public final SignalQueue signalQueue;
    /**
     * Read by several factories during construction and read again directly in createSignalService
     * for the ad request, config, ad unit id and request params.
     */
    public final SessionModule sessionSource;
    /**
     * Passed to many listener factories, and in createSignalService it also supplies the event
     * handler, the event sink and the dispatcher's listener set.
     */
    public final AdsEventModule adsContext;
    /**
     * Created fresh here; responseModule is consumed only by ResponseParserFactory and
     * responseInfoModule only by ResponseInfoFactory.
     */
    public final ResponseParserModule responseModule;
    public final ResponseInfoModule responseInfoModule;
    /**
     * A bare factory over the session, not wrapped; request state, ad format, click tracker,
     * controller, overlay, metadata, reporter and several emitters take it as input.
     */
    public final ValueProvider requestSource;
    public final ValueProvider requestStateProvider;
    public final ValueProvider cacheClickListenerProvider;
    public final ValueProvider configReaderProvider;
    public final ValueProvider adFormatProvider;
    public final ValueProvider configLoaderProvider;
    public final ValueProvider configPrefetchProvider;
    public final ValueProvider configCacheProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider configClickListenerProvider;
    public final ValueProvider dataSource;
    public final ValueProvider queuedSignalProvider;
    public final ValueProvider queueClickListenerProvider;
    /**
     * Each signalSources field holds one ListenerSetProvider, numbered in build order: click,
     * video, ad event, impression, open, metadata, app event, load, close, show, reward, failure,
     * overlay failure, visibility, pause, viewability, resume.
     */
    public final ValueProvider signalSources;
    public final ValueProvider clickEmitterProvider;
    public final ValueProvider requestTimerProvider;
    public final ValueProvider timerImpressionListenerProvider;
    public final ValueProvider sessionFlagsProvider;
    public final ValueProvider sessionTagProvider;
    public final ValueProvider clickTrackerProvider;
    public final ValueProvider eventDependencyProvider;
    public final ValueProvider adControllerProvider;
    public final ValueProvider controllerImpressionListenerProvider;
    public final ValueProvider overlayProvider;
    public final ValueProvider overlayStateProvider;
    public final ValueProvider overlayAdEventListenerProvider;
    public final ValueProvider timerAdEventListenerProvider;
    public final ValueProvider timerVideoListenerProvider;
    public final ValueProvider signalSources2;
    public final ValueProvider videoEmitterProvider;
    public final ValueProvider videoAdEventListenerProvider;
    public final ValueProvider controllerAdEventListenerProvider;
    public final ValueProvider configAdEventListenerProvider;
    public final ValueProvider eventReporterProvider;
    public final ValueProvider reporterAdEventListenerProvider;
    public final ValueProvider signalSources3;
    public final ValueProvider adEventEmitterProvider;
    public final ValueProvider sessionNameProvider;
    public final ValueProvider adEventDispatcherProvider;
    public final ValueProvider dispatcherImpressionListenerProvider;
    public final ValueProvider contentSourceProvider;
    public final ValueProvider contentOptionsProvider;
    public final ValueProvider contentLoaderProvider;
    public final ValueProvider contentImpressionListenerProvider;
    public final ValueProvider signalSources4;
    public final ValueProvider impressionEmitterProvider;
    public final ValueProvider overlayOpenListenerProvider;
    public final ValueProvider timerOpenListenerProvider;
    public final ValueProvider controllerOpenListenerProvider;
    public final ValueProvider signalSources5;
    public final ValueProvider openEmitterProvider;
    public final ValueProvider metadataSourceProvider;
    public final ValueProvider metadataListenerProvider;
    public final ValueProvider signalSources6;
    public final ValueProvider metadataEmitterProvider;
    public final ValueProvider timerAppEventListenerProvider;
    public final ValueProvider signalSources7;
    public final ValueProvider appEventEmitterProvider;
    public final ValueProvider cacheLoadListenerProvider;
    public final ValueProvider controllerLoadListenerProvider;
    public final ValueProvider reporterLoadListenerProvider;
    public final ValueProvider contextLoadListenerProvider;
    public final ValueProvider signalSources8;
    public final ValueProvider loadEmitterProvider;
    public final ValueProvider impressionTrackerProvider;
    public final ValueProvider trackerCloseListenerProvider;
    public final ValueProvider timerCloseListenerProvider;
    public final ValueProvider configCloseListenerProvider;
    public final ValueProvider reporterCloseListenerProvider;
    public final ValueProvider signalSources9;
    public final ValueProvider closeEmitterProvider;
    public final ValueProvider signalSources10;
    public final ValueProvider showEmitterProvider;
    public final ValueProvider overlayRewardListenerProvider;
    public final ValueProvider dispatcherRewardListenerProvider;
    public final ValueProvider signalSources11;
    public final ValueProvider rewardEmitterProvider;
    public final ValueProvider timerFailureListenerProvider;
    public final ValueProvider controllerFailureListenerProvider;
    public final ValueProvider dispatcherFailureListenerProvider;
    public final ValueProvider viewTrackerProvider;
    public final ValueProvider viewFailureListenerProvider;
    public final ValueProvider signalSources12;
    public final ValueProvider failureEmitterProvider;
    public final ValueProvider overlayFailureListenerProvider;
    public final ValueProvider signalSources13;
    public final ValueProvider failureReporterProvider;
    public final ValueProvider clickRelayProvider;
    public final ValueProvider clickVisibilityListenerProvider;
    public final ValueProvider viewVisibilityListenerProvider;
    public final ValueProvider signalSources14;
    public final ValueProvider visibilityEmitterProvider;
    public final ValueProvider eventCollectorProvider;
    public final ValueProvider impressionRelayProvider;
    public final ValueProvider impressionPauseListenerProvider;
    public final ValueProvider signalSources15;
    public final ValueProvider pauseEmitterProvider;
    public final ValueProvider configViewabilityListenerProvider;
    public final ValueProvider dispatcherViewabilityListenerProvider;
    public final ValueProvider signalSources16;
    public final ValueProvider viewabilityEmitterProvider;
    public final ValueProvider responseInfoProvider;
    public final ValueProvider responseParserProvider;
    public final ValueProvider executorResumeListenerProvider;
    public final ValueProvider signalSources17;
    public final ValueProvider resumeEmitterProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider viewStateProvider;

    /**
     * Assigns the fields in dependency order: every factory receives only providers assigned above
     * it, so a line cannot be moved above the assignment of any provider it takes.
     */
    public SignalComponent(AppComponent component, ClientComponent modules, SessionModule sessionSource, AdsEventModule adsContext) {
        this.component = component;
        this.modules = modules;
        this.signalCache = new SignalCache();
        this.signalQueue = new SignalQueue();
        this.sessionSource = sessionSource;
        this.adsContext = adsContext;

        this.responseModule = new ResponseParserModule();

        this.responseInfoModule = new ResponseInfoModule();

        requestSource = new SessionContextFactory(sessionSource);
        // Request state combines the client context, the request source and process info; it feeds
        // both the cache click and the cache load listener factories.
        requestStateProvider = CachingProviders.wrap(new RequestStateFactory(modules.contextProvider, this.requestSource, component.processInfoProvider));
        this.cacheClickListenerProvider = CachingProviders.wrap(new CacheClickListenerFactory(this.signalCache, this.requestStateProvider));
        // Config chain: the reader sits over the config store, and the loader takes version info,
        // the ad format and the client's ad size. Prefetch and cache both build on the loader, and
        // the cache also uses the reader and TimeModule's time source.
        this.configReaderProvider = CachingProviders.wrap(new ConfigReaderFactory(component.configStoreProvider));
        this.adFormatProvider = CachingProviders.wrap(new AdFormatFactory(this.requestSource));
        this.configLoaderProvider = CachingProviders.wrap(new ConfigLoaderFactory(component.versionInfoProvider, this.adFormatProvider, modules.adSizeProvider));
        this.configPrefetchProvider = CachingProviders.wrap(new ConfigPrefetchFactory(component.appContextProvider, this.configLoaderProvider));
        TimeSourceFactory timeSourceFactory = TimeModule.instance;
        this.configCacheProvider = CachingProviders.wrap(new ConfigCacheFactory(this.configLoaderProvider, this.configReaderProvider, timeSourceFactory));
        // sessionProvider joins reader, prefetch and cache with the background and scheduled
        // executors; it later feeds the config click, ad event, close and viewability listener
        // factories and the renderer.
        this.sessionProvider = CachingProviders.wrap(new SessionConfigFactory(this.configReaderProvider, this.configPrefetchProvider, component.backgroundExecutorProvider, this.configCacheProvider, component.scheduledExecutorProvider));
        // This single ExecutorModule instance is passed unwrapped to many listener factories
        // below, while the timer listener factories take the component's background executor
        // provider instead.
        ExecutorFactory executorFactory = ExecutorModule.instance;
        this.configClickListenerProvider = CachingProviders.wrap(new ConfigClickListenerFactory(this.sessionProvider, executorFactory, this.adFormatProvider));

        // None of these three is wrapped. dataSource also feeds the ad controller and the event
        // reporter; the queue click listener pairs signalQueue with queued signals built over
        // dataSource.
        dataSource = new EventSourceFactory(adsContext);
        queuedSignalProvider = new QueuedSignalFactory(dataSource);
        queueClickListenerProvider = new QueueClickListenerFactory(signalQueue, queuedSignalProvider);
        int sizeHint = ListenerSetProvider.SIZE_HINT;
        // In this group the cache and queue click listeners go in the first list, while the
        // client's two click listener sets and the config click listener go in the second.
        // Capacities 2 and 3 equal the number of adds, as in every group below, so adding a
        // provider only needs a larger capacity to avoid a regrow.
        ArrayList clickListeners = new ArrayList<>(2);
        ArrayList clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(modules.clickListenersProvider);
        clickListenerSets.add(modules.extraClickListenersProvider);
        clickListeners.add(this.cacheClickListenerProvider);
        clickListenerSets.add(this.configClickListenerProvider);
        clickListeners.add(queueClickListenerProvider);
        signalSources = new ListenerSetProvider(clickListeners, clickListenerSets);

        // The click emitter is reused by the click relay and returned directly by getRequestInfo
        // and inside the RequestContext of createSignalService.
        this.clickEmitterProvider = CachingProviders.wrap(new ClickEmitterFactory(this.signalSources));
        // The one timer provider is shared by seven timer listener factories (impression, ad
        // event, video, open, app event, close, failure), each also given the background executor,
        // and by createSignalService.
        requestTimerProvider = CachingProviders.wrap(RequestTimerFactory.instance);
        timerImpressionListenerProvider = CachingProviders.wrap(new TimerImpressionListenerFactory(requestTimerProvider, this.component.backgroundExecutorProvider));

        // Flags and tag are bare factories over the session; the click tracker joins clock, flags,
        // request source, tag and the client's ad view.
        sessionFlagsProvider = new SessionFlagsFactory(this.sessionSource);
        sessionTagProvider = new SessionTagFactory(this.sessionSource);
        clickTrackerProvider = CachingProviders.wrap(new ClickTrackerFactory(this.component.clockProvider, this.component.flagsProvider, requestSource, sessionTagProvider, this.modules.adViewProvider));

        eventDependencyProvider = new EventDependencyFactory(this.adsContext);
        // The controller takes fifteen inputs and then feeds the controller impression, ad event,
        // open, load and failure listener factories, each built unwrapped with executorFactory.
        adControllerProvider = CachingProviders.wrap(new AdControllerFactory(this.component.appContextProvider,
                executorFactory,
                this.component.backgroundExecutorProvider,
                this.component.uiExecutorProvider,
                sessionFlagsProvider,
                requestSource,
                this.modules.webViewFactoryProvider,
                clickTrackerProvider,
                eventDependencyProvider,
                dataSource,
                this.component.tracingProvider,
                this.modules.webSettingsProvider,
                this.component.consentProvider,
                this.modules.adViewProvider,
                this.modules.clickHandlerProvider));
        controllerImpressionListenerProvider = new ControllerImpressionListenerFactory(adControllerProvider, executorFactory);

        // Both overlay providers share app context, rate limiter, session flags, request source
        // and clock; overlay adds the session store, overlay state adds preferences and the
        // client's overlay config. Together they feed the overlay ad event, open, reward and
        // failure listener factories.
        overlayProvider = CachingProviders.wrap(new OverlayFactory(this.component.appContextProvider,
                this.component.rateLimiterProvider,
                this.component.sessionStoreProvider,
                sessionFlagsProvider,
                requestSource,
                this.component.clockProvider));
        overlayStateProvider = CachingProviders.wrap(new OverlayStateFactory(this.component.appContextProvider,
                this.component.rateLimiterProvider,
                sessionFlagsProvider,
                requestSource,
                this.component.clockProvider,
                this.component.preferencesProvider,
                this.modules.overlayConfigProvider));

        overlayAdEventListenerProvider = CachingProviders.wrap(new OverlayAdEventListenerFactory(overlayProvider, executorFactory,
                overlayStateProvider));

        timerAdEventListenerProvider = CachingProviders.wrap(new TimerAdEventListenerFactory(requestTimerProvider, this.component.backgroundExecutorProvider));
        timerVideoListenerProvider = CachingProviders.wrap(new TimerVideoListenerFactory(requestTimerProvider, this.component.backgroundExecutorProvider));
        // The video group has one timer listener plus the client's video listener sets. Its
        // emitter also takes the request source, and in this class its sole consumer is the video
        // ad event listener factory.
        ArrayList videoListeners = new ArrayList<>(1);
        ArrayList videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(this.modules.videoListenersProvider);
        videoListeners.add(timerVideoListenerProvider);
        signalSources2 = new ListenerSetProvider(videoListeners, videoListenerSets);
        videoEmitterProvider = CachingProviders.wrap(new VideoEmitterFactory(signalSources2, requestSource));

        videoAdEventListenerProvider = new VideoAdEventListenerFactory(videoEmitterProvider, executorFactory);
        controllerAdEventListenerProvider = new ControllerAdEventListenerFactory(adControllerProvider, executorFactory);
        // Unlike the video and controller factories beside it, this config listener is wrapped; it
        // reads the shared sessionProvider and ad format.
        configAdEventListenerProvider = CachingProviders.wrap(new ConfigAdEventListenerFactory(sessionProvider, executorFactory, adFormatProvider));

        // The reporter joins app context, dataSource, request source, version info and the
        // client's reporter config, and feeds the reporter ad event, load and close listener
        // factories.
        eventReporterProvider = CachingProviders.wrap(new EventReporterFactory(this.component.appContextProvider, dataSource, requestSource, this.component.versionInfoProvider, this.modules.reporterConfigProvider));
        reporterAdEventListenerProvider = new ReporterAdEventListenerFactory(this.adsContext, eventReporterProvider);

        // Seven single providers: the client's two, then overlay, timer, video, controller and
        // reporter. Three sets: the client's two and the config ad event listener.
        ArrayList adEventListeners = new ArrayList<>(7);
        ArrayList adEventListenerSets = new ArrayList<>(3);
        adEventListeners.add(this.modules.adEventListenerProvider);
        adEventListeners.add(this.modules.extraAdEventListenerProvider);
        adEventListenerSets.add(this.modules.adEventListenersProvider);
        adEventListenerSets.add(this.modules.extraAdEventListenersProvider);
        adEventListeners.add(overlayAdEventListenerProvider);
        adEventListeners.add(timerAdEventListenerProvider);
        adEventListeners.add(videoAdEventListenerProvider);
        adEventListeners.add(controllerAdEventListenerProvider);
        adEventListenerSets.add(configAdEventListenerProvider);
        adEventListeners.add(reporterAdEventListenerProvider);
        signalSources3 = new ListenerSetProvider(adEventListeners, adEventListenerSets);

        adEventEmitterProvider = CachingProviders.wrap(new AdEventEmitterFactory(signalSources3));
        sessionNameProvider = new SessionNameFactory(this.sessionSource);

        // The dispatcher runs over the ad event emitter with the UI executor. It feeds the
        // dispatcher impression, reward, failure and viewability listener factories and, in
        // createSignalService, adsContext.listenersFor.
        adEventDispatcherProvider = CachingProviders.wrap(new AdEventDispatcherFactory(adEventEmitterProvider, requestSource,
                this.component.uiExecutorProvider,
                executorFactory, sessionNameProvider));

        dispatcherImpressionListenerProvider = new DispatcherImpressionListenerFactory(this.adsContext, adEventDispatcherProvider);

        contentSourceProvider = new ContentSourceFactory(this.adsContext, this.component.appContextProvider, this.modules.contentConfigProvider);

        contentOptionsProvider = new ContentOptionsFactory(this.adsContext);

        // The content loader, wrapped, builds on the unwrapped content source and options
        // factories plus the cache directory; it feeds the content impression listener and the
        // loader listener added in createSignalService.
        contentLoaderProvider = CachingProviders.wrap(new ContentLoaderFactory(contentSourceProvider, this.component.appContextProvider, this.component.cacheDirProvider, contentOptionsProvider, this.modules.reporterConfigProvider));
        contentImpressionListenerProvider = new ContentImpressionListenerFactory(this.adsContext, contentLoaderProvider, executorFactory);
        // Five singles: the client's two, timer, controller, content. Three sets: the client's two
        // and the dispatcher impression listener.
        ArrayList impressionListeners = new ArrayList<>(5);
        ArrayList impressionListenerSets = new ArrayList<>(3);
        impressionListeners.add(this.modules.impressionListenerProvider);
        impressionListenerSets.add(this.modules.impressionListenersProvider);
        impressionListenerSets.add(this.modules.extraImpressionListenersProvider);
        impressionListeners.add(this.modules.extraImpressionListenerProvider);
        impressionListeners.add(timerImpressionListenerProvider);
        impressionListeners.add(controllerImpressionListenerProvider);
        impressionListenerSets.add(dispatcherImpressionListenerProvider);
        impressionListeners.add(contentImpressionListenerProvider);
        this.signalSources4 = new ListenerSetProvider(impressionListeners, impressionListenerSets);

        // Used by the impression tracker, the impression relay, the renderer, the view state, the
        // ads bundle and getAdSettings.
        this.impressionEmitterProvider = CachingProviders.wrap(new ImpressionEmitterFactory(this.signalSources4));

        overlayOpenListenerProvider = CachingProviders.wrap(new OverlayOpenListenerFactory(overlayProvider,
                executorFactory,
                overlayStateProvider));

        timerOpenListenerProvider = CachingProviders.wrap(new TimerOpenListenerFactory(requestTimerProvider, this.component.backgroundExecutorProvider));

        controllerOpenListenerProvider = new ControllerOpenListenerFactory(adControllerProvider, executorFactory);

        // Five singles: the client's two, overlay, timer, controller; two sets: the client's two.
        ArrayList openListeners = new ArrayList<>(5);
        ArrayList openListenerSets = new ArrayList<>(2);
        openListeners.add(this.modules.openListenerProvider);
        openListeners.add(this.modules.extraOpenListenerProvider);
        openListenerSets.add(this.modules.openListenersProvider);
        openListenerSets.add(this.modules.extraOpenListenersProvider);
        openListeners.add(overlayOpenListenerProvider);
        openListeners.add(timerOpenListenerProvider);
        openListeners.add(controllerOpenListenerProvider);
        signalSources5 = new ListenerSetProvider(openListeners, openListenerSets);

        // Used by the renderer, the view state, the ads bundle and getSignalConfig.
        this.openEmitterProvider = CachingProviders.wrap(new OpenEmitterFactory(signalSources5));

        // The metadata source joins request source and flags; the metadata group holds its
        // listener plus the client's metadata listener sets.
        metadataSourceProvider = CachingProviders.wrap(new MetadataSourceFactory(this.requestSource, this.component.flagsProvider));
        metadataListenerProvider = new MetadataListenerFactory(metadataSourceProvider, executorFactory);

        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(this.modules.metadataListenersProvider);
        metadataListeners.add(metadataListenerProvider);
        signalSources6 = new ListenerSetProvider(metadataListeners, metadataListenerSets);
        metadataEmitterProvider = CachingProviders.wrap(new MetadataEmitterFactory(signalSources6));

        timerAppEventListenerProvider = CachingProviders.wrap(new TimerAppEventListenerFactory(this.requestTimerProvider, this.component.backgroundExecutorProvider));

        // The app event group pairs the timer listener with the client's app event listener sets;
        // its emitter feeds the renderer, the view state and the ads bundle.
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.modules.appEventListenersProvider);
        appEventListeners.add(timerAppEventListenerProvider);
        signalSources7 = new ListenerSetProvider(appEventListeners, appEventListenerSets);
        this.appEventEmitterProvider = CachingProviders.wrap(new AppEventEmitterFactory(signalSources7));

        cacheLoadListenerProvider = CachingProviders.wrap(new CacheLoadListenerFactory(this.signalCache, requestStateProvider));

        controllerLoadListenerProvider = new ControllerLoadListenerFactory(adControllerProvider, executorFactory);

        reporterLoadListenerProvider = new ReporterLoadListenerFactory(this.adsContext, eventReporterProvider);

        contextLoadListenerProvider = new ContextLoadListenerFactory(this.adsContext,
                this.modules.contextProvider,
                this.component.versionInfoProvider,
                this.requestSource,
                this.modules.contentConfigProvider);

        // Eight singles: the client's four load providers, then cache, controller, reporter and
        // context; three sets, all the client's.
        ArrayList loadListeners = new ArrayList<>(8);
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListeners.add(this.modules.loadListenerProvider);
        loadListeners.add(this.modules.loadTimingListenerProvider);
        loadListeners.add(this.modules.loadStateListenerProvider);
        loadListenerSets.add(this.modules.loadListenersProvider);
        loadListenerSets.add(this.modules.loadTimingListenersProvider);
        loadListenerSets.add(this.modules.loadStateListenersProvider);
        loadListeners.add(this.modules.loadResultListenerProvider);
        loadListeners.add(cacheLoadListenerProvider);
        loadListeners.add(controllerLoadListenerProvider);
        loadListeners.add(reporterLoadListenerProvider);
        loadListeners.add(contextLoadListenerProvider);
        signalSources8 = new ListenerSetProvider(loadListeners, loadListenerSets);
        // Used by the view state, the ads bundle and the RequestContext of createSignalService.
        this.loadEmitterProvider = CachingProviders.wrap(new LoadEmitterFactory(signalSources8));

        // Wraps the impression emitter; feeds the tracker close listener factory and
        // createSignalService.
        this.impressionTrackerProvider = CachingProviders.wrap(new ImpressionTrackerFactory(this.impressionEmitterProvider));

        trackerCloseListenerProvider = new TrackerCloseListenerFactory(this.signalCache, this.impressionTrackerProvider);

        timerCloseListenerProvider = CachingProviders.wrap(new TimerCloseListenerFactory(this.requestTimerProvider, this.component.backgroundExecutorProvider));

        configCloseListenerProvider = CachingProviders.wrap(new ConfigCloseListenerFactory(sessionProvider, executorFactory, this.adFormatProvider));
        reporterCloseListenerProvider = new ReporterCloseListenerFactory(this.adsContext, eventReporterProvider);
        // Three singles: tracker, timer, reporter; two sets: the client's close listener sets and
        // the config close listener. The emitter feeds the event collector, renderer, view state,
        // ads bundle and getPolicy.
        ArrayList closeListeners = new ArrayList<>(3);
        ArrayList closeListenerSets = new ArrayList<>(2);
        closeListenerSets.add(this.modules.closeListenersProvider);
        closeListeners.add(trackerCloseListenerProvider);
        closeListeners.add(timerCloseListenerProvider);
        closeListenerSets.add(configCloseListenerProvider);
        closeListeners.add(reporterCloseListenerProvider);
        signalSources9 = new ListenerSetProvider(closeListeners, closeListenerSets);
        closeEmitterProvider = CachingProviders.wrap(new CloseEmitterFactory(signalSources9));

        // Show events have no single listeners, only the client's show listener sets.
        List showListeners = Collections.emptyList();
        ArrayList showListenerSets = new ArrayList<>(1);
        showListenerSets.add(this.modules.showListenersProvider);
        signalSources10 = new ListenerSetProvider(showListeners, showListenerSets);
        showEmitterProvider = CachingProviders.wrap(new ShowEmitterFactory(signalSources10));

        overlayRewardListenerProvider = CachingProviders.wrap(new OverlayRewardListenerFactory(overlayProvider,
                executorFactory,
                overlayStateProvider));
        dispatcherRewardListenerProvider = new DispatcherRewardListenerFactory(this.adsContext, adEventDispatcherProvider);

        // One single, the overlay reward listener, and one set, the dispatcher reward listener.
        ArrayList rewardListeners = new ArrayList<>(1);
        ArrayList rewardListenerSets = new ArrayList<>(1);
        rewardListeners.add(overlayRewardListenerProvider);
        rewardListenerSets.add(dispatcherRewardListenerProvider);
        signalSources11 = new ListenerSetProvider(rewardListeners, rewardListenerSets);
        rewardEmitterProvider = CachingProviders.wrap(new RewardEmitterFactory(signalSources11));

        timerFailureListenerProvider = CachingProviders.wrap(new TimerFailureListenerFactory(this.requestTimerProvider, this.component.backgroundExecutorProvider));

        controllerFailureListenerProvider = new ControllerFailureListenerFactory(adControllerProvider, executorFactory);

        dispatcherFailureListenerProvider = new DispatcherFailureListenerFactory(this.adsContext, adEventDispatcherProvider);

        // The view tracker is shared by the view failure and view visibility listener factories
        // and by createSignalService.
        viewTrackerProvider = CachingProviders.wrap(new ViewTrackerFactory(this.component.appContextProvider, this.modules.adViewProvider));
        viewFailureListenerProvider = new ViewFailureListenerFactory(this.adsContext, viewTrackerProvider);

        // Three singles: timer, controller, view; two sets: the client's failure listener sets and
        // the dispatcher failure listener.
        ArrayList failureListeners = new ArrayList<>(3);
        ArrayList failureListenerSets = new ArrayList<>(2);
        failureListenerSets.add(this.modules.failureListenersProvider);
        failureListeners.add(timerFailureListenerProvider);
        failureListeners.add(controllerFailureListenerProvider);
        failureListenerSets.add(dispatcherFailureListenerProvider);
        failureListeners.add(viewFailureListenerProvider);
        signalSources12 = new ListenerSetProvider(failureListeners, failureListenerSets);

        // Not wrapped; in this class its sole consumer is FailureReporterFactory.
        failureEmitterProvider = new FailureEmitterFactory(signalSources12);

        overlayFailureListenerProvider = CachingProviders.wrap(new OverlayFailureListenerFactory(overlayProvider,
                executorFactory,
                overlayStateProvider));

        // The overlay failure group has an empty set list and goes straight to
        // FailureReporterFactory beside the failure emitter, with no emitter factory of its own.
        ArrayList overlayFailureListeners = new ArrayList<>(1);
        List overlayFailureListenerSets = Collections.emptyList();
        overlayFailureListeners.add(overlayFailureListenerProvider);
        signalSources13 = new ListenerSetProvider(overlayFailureListeners, overlayFailureListenerSets);

        failureReporterProvider = CachingProviders.wrap(new FailureReporterFactory(failureEmitterProvider, signalSources13, executorFactory, this.component.uiExecutorProvider));

        // The click relay sits over the click emitter. In the visibility group the click
        // visibility listener goes in the set list and the view visibility listener in the single
        // list.
        clickRelayProvider = CachingProviders.wrap(new ClickRelayFactory(clickEmitterProvider));
        clickVisibilityListenerProvider = new ClickVisibilityListenerFactory(clickRelayProvider);

        viewVisibilityListenerProvider = new ViewVisibilityListenerFactory(this.adsContext, viewTrackerProvider);

        ArrayList visibilityListeners = new ArrayList<>(1);
        ArrayList visibilityListenerSets = new ArrayList<>(1);
        visibilityListenerSets.add(clickVisibilityListenerProvider);
        visibilityListeners.add(viewVisibilityListenerProvider);
        signalSources14 = new ListenerSetProvider(visibilityListeners, visibilityListenerSets);

        visibilityEmitterProvider = CachingProviders.wrap(
                new VisibilityEmitterFactory(signalSources14));

        // Joins the close and visibility emitters; in this class the visibility emitter has no
        // other consumer.
        eventCollectorProvider = CachingProviders.wrap(new EventCollectorFactory(closeEmitterProvider, visibilityEmitterProvider));

        // The impression relay pairs the impression emitter with the request source; the pause
        // group holds only its pause listener, with an empty set list.
        impressionRelayProvider = CachingProviders.wrap(new ImpressionRelayFactory(this.impressionEmitterProvider, this.requestSource));
        impressionPauseListenerProvider = new ImpressionPauseListenerFactory(this.adsContext, impressionRelayProvider);
        ArrayList pauseListeners = new ArrayList<>(1);
        List pauseListenerSets = Collections.emptyList();
        pauseListeners.add(impressionPauseListenerProvider);
        signalSources15 = new ListenerSetProvider(pauseListeners, pauseListenerSets);
        this.pauseEmitterProvider = CachingProviders.wrap(new PauseEmitterFactory(signalSources15));
        configViewabilityListenerProvider = CachingProviders.wrap(new ConfigViewabilityListenerFactory(sessionProvider, executorFactory, this.adFormatProvider));
        dispatcherViewabilityListenerProvider = new DispatcherViewabilityListenerFactory(this.adsContext, adEventDispatcherProvider);
        // Viewability has no single listeners; its three set providers are the client's, the
        // config listener and the dispatcher listener. The emitter also takes the context and
        // request source.
        List viewabilityListeners = Collections.emptyList();
        ArrayList viewabilityListenerSets = new ArrayList<>(3);
        viewabilityListenerSets.add(this.modules.viewabilityListenersProvider);
        viewabilityListenerSets.add(configViewabilityListenerProvider);
        viewabilityListenerSets.add(dispatcherViewabilityListenerProvider);
        signalSources16 = new ListenerSetProvider(viewabilityListeners, viewabilityListenerSets);
        this.viewabilityEmitterProvider = CachingProviders.wrap(new ViewabilityEmitterFactory(this.modules.contextProvider,
                signalSources16,
                this.requestSource));
        // Response info is built before the parser because the parser takes it; both go to the
        // renderer.
        responseInfoProvider = CachingProviders.wrap(new ResponseInfoFactory(this.responseInfoModule,
                this.modules.contextProvider,
                this.component.versionInfoProvider, this.requestSource,
                this.component.appStateProvider));
        this.responseParserProvider = CachingProviders.wrap(new ResponseParserFactory(this.responseModule,
                this.modules.contextProvider,
                responseInfoProvider));
        // The resume group pairs this listener, which takes the background executor, with the
        // client's resume listener sets.
        this.executorResumeListenerProvider = new ExecutorResumeListenerFactory(this.adsContext, this.component.backgroundExecutorProvider);
        ArrayList resumeListeners = new ArrayList<>(1);
        ArrayList resumeListenerSets = new ArrayList<>(1);
        resumeListenerSets.add(this.modules.resumeListenersProvider);
        resumeListeners.add(this.executorResumeListenerProvider);
        this.signalSources17 = new ListenerSetProvider(resumeListeners, resumeListenerSets);

        resumeEmitterProvider = CachingProviders.wrap(new ResumeEmitterFactory(this.signalSources17));

        // The renderer takes seventeen inputs, among them the open, impression, close,
        // viewability, resume and app event emitters, sessionProvider and both response providers.
        rendererProvider =
                CachingProviders.wrap(new RendererFactory(openEmitterProvider, impressionEmitterProvider,
                        this.modules.viewabilityTrackerProvider,
                        closeEmitterProvider, this.modules.activityTrackerProvider,
                        this.component.backgroundExecutorProvider,
                        viewabilityEmitterProvider,
                        sessionProvider,
                        responseParserProvider, responseInfoProvider,
                        this.component.tracingProvider,
                        resumeEmitterProvider,
                        this.component.clockProvider,
                        this.component.flagsProvider,
                        this.component.sessionStoreProvider,
                        this.component.preferencesProvider,
                        appEventEmitterProvider));

        // Takes the same eleven providers, in the same order, that createAdsComponent reads.
        this.viewStateProvider = CachingProviders.wrap(new ViewStateFactory(openEmitterProvider, appEventEmitterProvider,
                adEventEmitterProvider,
                impressionEmitterProvider, this.loadEmitterProvider, failureReporterProvider,
                this.modules.activityTrackerProvider, showEmitterProvider, closeEmitterProvider, this.pauseEmitterProvider, rewardEmitterProvider));
    }

    /**
     * Both adRequest and adConfig are checked before any provider is read, so a session missing
     * either fails with NullPointerException and the given message before anything is built. Every
     * get below is made anew on each call.
     */
    @Override
    public final SignalService createSignalService() {
        AdRequest adRequest = sessionSource.adRequest;
        Objects.requireNonNull(adRequest, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = sessionSource.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        ClickEmitter clickEmitter = (ClickEmitter) clickEmitterProvider.get();
        LoadEmitter loadEmitter = (LoadEmitter) loadEmitterProvider.get();
        SdkVersion sdkVersion = modules.sdkModule.sdkVersion;
        // sessionSource.adConfig is read three times, for the context, the descriptor and the
        // service, and each read is checked for null; adUnitId is not checked.
        AdConfig descriptorConfig = sessionSource.adConfig;
        Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = sessionSource.adUnitId;
        DeviceInfo deviceInfo = (DeviceInfo) modules.deviceInfoProvider.get();
        RequestParams requestParams = sessionSource.requestParams();
        String appId = (String) modules.appIdProvider.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, adUnitId, deviceInfo, requestParams, appId);
        RequestTimer requestTimer = (RequestTimer) requestTimerProvider.get();
        int tableLimit = FrozenSet.TABLE_LIMIT;
        // Request listeners are the SDK module's base listeners plus one BoundListener pairing the
        // network monitor with the static callback executor, which must be non-null.
        FrozenSetBuilder requestListenerBuilder = new FrozenSetBuilder(2);
        requestListenerBuilder.addAll(modules.sdkModule.baseListeners);
        NetworkMonitor networkMonitor = (NetworkMonitor) modules.networkMonitorProvider.get();
        TaskExecutor callbackExecutor = TaskExecutors.callbacks;
        Objects.requireNonNull(callbackExecutor, "Cannot return null from a non-@Nullable @Provides method");
        requestListenerBuilder.add(new BoundListener(networkMonitor, callbackExecutor));
        FrozenSet requestListenerSet = requestListenerBuilder.build();
        RequestListeners requestListeners = new RequestListeners(requestListenerSet);
        // The RequestContext bundles the request, config, click and load emitters, SDK version,
        // descriptor, timer and request listeners.
        RequestContext requestContext = new RequestContext(adRequest, adConfig, clickEmitter, loadEmitter, sdkVersion, descriptor, requestTimer, requestListeners);
        Context context = (Context) modules.contextProvider.get();
        EventModule eventModule = this.adsContext;
        EventHandler eventHandler = eventModule.eventHandler;
        EventSink eventSink = eventModule.eventSink;
        // Event listeners are the set adsContext returns for the current dispatcher, which must be
        // non-null, plus a loader listener and a tracker listener built by EventModule.
        FrozenSetBuilder eventListenerBuilder = new FrozenSetBuilder(3);
        Set set = this.adsContext.listenersFor((AdEventDispatcher) adEventDispatcherProvider.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        eventListenerBuilder.addAll(set);
        eventListenerBuilder.add(EventModule.loaderListener((ContentLoader) contentLoaderProvider.get()));
        eventListenerBuilder.add(EventModule.trackerListener((ViewTracker) viewTrackerProvider.get()));
        FrozenSet eventListenerSet = eventListenerBuilder.build();
        EventListeners eventListeners = new EventListeners(eventListenerSet);
        FailureReporter failureReporter = (FailureReporter) failureReporterProvider.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) modules.viewabilityTrackerProvider.get();
        ImpressionTracker impressionTracker = (ImpressionTracker) impressionTrackerProvider.get();
        AdConfig serviceConfig = sessionSource.adConfig;
        Objects.requireNonNull(serviceConfig, "Cannot return null from a non-@Nullable @Provides method");
        EventLogger eventLogger = (EventLogger) component.eventLoggerProvider.get();
        RequestTracker requestTracker = (RequestTracker) modules.requestTrackerProvider.get();
        return new SignalService(requestContext, context, eventHandler, eventSink, eventListeners, failureReporter, viewabilityTracker, impressionTracker, serviceConfig, eventLogger, requestTracker);
    }

    /**
     * Reads the same eleven providers, in the same order, that ViewStateFactory takes, so the
     * bundle and the view state draw from one set of provider objects.
     */
    @Override
    public final AdEventBundle createAdsComponent() {
        return new AdEventBundle((OpenEmitter) openEmitterProvider.get(),
                (AppEventEmitter) appEventEmitterProvider.get(),
                (AdEventEmitter) adEventEmitterProvider.get(),
                (ImpressionEmitter) impressionEmitterProvider.get(),
                (LoadEmitter) loadEmitterProvider.get(),
                (FailureReporter) failureReporterProvider.get(),
                (ActivityTracker) modules.activityTrackerProvider.get(),
                (ShowEmitter) showEmitterProvider.get(),
                (CloseEmitter) closeEmitterProvider.get(),
                (PauseEmitter) pauseEmitterProvider.get(),
                (RewardEmitter) rewardEmitterProvider.get());
    }

    /**
     * Returns the open emitter provider's value, the provider shared with the renderer, view state
     * and ads bundle.
     */
    @Override
    public final OpenEmitter getSignalConfig() {
        return (OpenEmitter) openEmitterProvider.get();
    }

    /**
     * Returns the ad event emitter provider's value, the provider that also backs the dispatcher.
     */
    @Override
    public final AdEventEmitter getSessionConfig() {
    return (AdEventEmitter) adEventEmitterProvider.get();
}

    /**
     * Returns the click emitter provider's value, the provider whose value createSignalService
     * also places in the RequestContext.
     */
    @Override
    public final ClickEmitter getRequestInfo() {
    return (ClickEmitter) clickEmitterProvider.get();
}

    /**
     * Returns the impression emitter provider's value.
     */
    @Override
    public final ImpressionEmitter getAdSettings() {
    return (ImpressionEmitter) impressionEmitterProvider.get();
}

    /**
     * Returns the close emitter provider's value, the provider the event collector is also built
     * over.
     */
    @Override
    public final CloseEmitter getPolicy() {
    return (CloseEmitter) closeEmitterProvider.get();
}

    /**
     * Returns the pause emitter provider's value.
     */
    @Override
    public final PauseEmitter getBuildInfo() {
    return (PauseEmitter) pauseEmitterProvider.get();
}

    /**
     * Returns the collector built over the close and visibility emitters.
     */
    @Override
    public final EventCollector getSignalCollector() {
    return (EventCollector) eventCollectorProvider.get();
}

    /**
     * Returns the renderer provider's value.
     */
    @Override
    public final Renderer getRenderer() {
    return (Renderer) rendererProvider.get();
}

    /**
     * Returns the view state provider's value.
     */
    @Override
    public final ViewState getViewState() {
    return (ViewState) viewStateProvider.get();
}
}
