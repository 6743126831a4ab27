/*
 * Turns a SignalRequest into an asynchronous signal result. When AdUtil.isLocalOnly accepts the
 * signal type, the result fails at once with LocalSignalException; otherwise a RemoteSignalTask
 * runs on the service's fetch executor. Either result then goes through LocalFallbackHandler
 * recovery and SignalResultMapper on the callback executor.
 */
package app.ads.signal;

import app.ads.sdk.internal.AdServices;
import app.ads.sdk.internal.util.AdUtil;

import java.util.concurrent.ExecutionException;

public final class SignalFetcher implements AsyncTransform
{
    public final RemoteSignalService service;

    public SignalFetcher(RemoteSignalService websdkApkFetcher) {
        service = websdkApkFetcher;
    }

    @Override
    public final AsyncResult fetch(Object o) {
        RemoteSignalService signalService = service;
        SignalRequest request = (SignalRequest) o;

        AsyncResult signals;
        String signalType = request.signalType;
        AdUtil adUtil = AdServices.instance.util;
        if (AdUtil.isLocalOnly(signalType)) {
            LocalSignalException exception = new LocalSignalException("Ads signal service force local");
            signals = new FailedResult(exception);
        } else {
            signals = AsyncOps.submit(new RemoteSignalTask(signalService, request), signalService.fetchExecutor);
            // Only the remote path sends ExecutionException to ExecutionFailureHandler, so the
            // local-only failure reaches the LocalSignalException recovery untouched.
            signals = AsyncOps.recover(signals, ExecutionException.class, ExecutionFailureHandler.instance, signalService.callbackExecutor);
        }
        return AsyncOps.chain(AsyncOps.recover(ChainedResult.from(signals), LocalSignalException.class, LocalFallbackHandler.instance, signalService.callbackExecutor), SignalResultMapper.instance, signalService.callbackExecutor);
    }
}
