/*
 * Runs one of many unrelated actions, chosen by the int kind, on the two objects captured at
 * construction. The actions include forwarding events to audio, video, network, token and player
 * listeners, sending values into producer scopes, collecting gauge readings, returning a barcode
 * scan result to its activity, and downloading one slice of a file. The constructors only store
 * values; all work happens in run. Each branch casts firstArg and secondArg to the types it
 * expects, so a caller must pair each kind with matching arguments. The state each branch reads or
 * changes belongs to the objects passed in, such as the downloader's flags, lock and counters in
 * the slice branch.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import barcode.DecodedImage;
import barcode.SourceFrame;

import camera.CameraSession;
import camera.ResultHolder;

import channels.ProducerScope;

import channelutils.ChannelUtils;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.ScanCaptureManager;
import com.tonyodev.fetch2.exception.FetchException;

import deferred.DeferredAction;

import downloads.DownloadApi;
import downloads.DownloadUtils;
import downloads.EnqueueListener;
import downloads.FileSlice;
import downloads.FileSliceInfo;
import downloads.ProgressListener;

import futures.AbstractTaskFuture;
import futures.SettableTaskFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import intrinsics.KotlinUtils;

import profiles.ProfileInstallRunnable;

import requests.RequestUtils;

import slicedownload.ParallelSliceDownloader;
import slicedownload.SliceDownloader;

import sqlite.SqlExecutor;

import trackerlisteners.StateListener;

import trackers.StateTracker;

import tuples.EnqueuedPair;

import work.TaskHolder;

import youtubelisteners.YouTubeListener;

import youtubeplayer.PlaybackQuality;
import youtubeplayer.PlaybackRate;
import youtubeplayer.PlayerState;
import youtubeplayer.ScrollToBottomRunnable;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the two objects it was created with.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run. Each value from 0 to 28 except 5 has its own case. Any other
     * value, including 5, falls to the default branch, which treats the arguments as an enqueue
     * listener and a pair.
     */
    public final int kind;

    /**
     * Its role depends on kind. In cases 2, 6 and 25 it holds a String while secondArg holds the
     * receiver. In case 3 it is the listener list, and case 0 never reads it.
     */
    public final Object firstArg;

    /**
     * Every branch casts this, and every branch except 2 and 3 casts firstArg as well. A value of
     * the wrong type for the chosen kind makes run throw ClassCastException.
     */
    public final Object secondArg;

    /**
     * Stores the values as given; nothing here checks that kind matches the argument types.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Note the order: the object becomes the second argument and the string the first.
    public DispatchRunnable(Object secondArg, String firstArg, int kind) {
        // When the middle argument's static type is String, Java picks this more specific
        // overload, so the String lands in firstArg. For example, new DispatchRunnable(executor,
        // "SELECT 1", 2) gives firstArg "SELECT 1" and secondArg executor, which matches the casts
        // in case 2.
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Each call executes the branch for kind once; most branches do not guard against a receiver
     * that has since changed state.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The stored violation is rethrown on whichever thread runs this, so it propagates
                // out of run; this compiles because the violation is unchecked.
                Violation violation = (Violation) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(violation, "$violation");
                throw violation;
            case 1:
                ProfileInstallerInitializer this$0 = (ProfileInstallerInitializer) this.firstArg;
                Context context = (Context) this.secondArg;
                Objects.requireNonNull(this$0);
                // On API 28 and later the handler comes from Handler28Impl.createAsync on the main
                // looper, and earlier versions use a plain Handler. In both cases the install task
                // is posted to the main looper.
                Handler handler = (Build.VERSION.SDK_INT >= 28) ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms. For example, a draw of 420 posts the task after 5420 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallRunnable(context, 0), nextInt + 5000);
                return;
            case 2:
                SqlExecutor this$02 = (SqlExecutor) this.secondArg;
                String sql = (String) this.firstArg;
                KotlinUtils.checkParameterIsNotNull(this$02, "this$0");
                KotlinUtils.checkParameterIsNotNull(sql, "$sql");
                // The SQL string is only checked for null; onQuery takes no arguments, so the
                // statement text is not passed on.
                this$02.callback.onQuery();
                return;
            case 3:
                List listenersList = (List) this.firstArg;
                StateTracker this$03 = (StateTracker) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(listenersList, "$listenersList");
                KotlinUtils.checkParameterIsNotNull(this$03, "this$0");
                // currentState is read again for each listener rather than once before the loop.
                Iterator it = listenersList.iterator();
                while (it.hasNext()) {
                    ((StateListener) it.next()).onStateChanged(this$03.currentState);
                }
                return;
            case 4:
                TaskHolder payload = (TaskHolder) this.firstArg;
                SettableTaskFuture this$04 = (SettableTaskFuture) this.secondArg;
                // If the holder's future already holds a Cancellation, the target future is
                // cancelled with cancel(true) and the worker never starts. Otherwise startWork is
                // called here, and the future it returns becomes the target's value.
                if (!(payload.future.value instanceof AbstractTaskFuture.Cancellation)) {
                    this$04.setFuture(payload.worker.startWork());
                    return;
                } else {
                    this$04.cancel(true);
                    return;
                }
            case 6:
                // Here the String is firstArg and the dispatcher is secondArg, the reverse of the
                // order in cases 7 and 8.
                AudioRendererEventListener.EventDispatcher this$05 = (AudioRendererEventListener.EventDispatcher) this.secondArg;
                String s = (String) this.firstArg;
                AudioRendererEventListener audioRendererEventListener = this$05.listener;
                audioRendererEventListener.onAudioDecoderReleased(s);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher this$06 = (AudioRendererEventListener.EventDispatcher) this.firstArg;
                DecoderCounters decoderCounters = (DecoderCounters) this.secondArg;
                Objects.requireNonNull(this$06);
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener2 = this$06.listener;
                audioRendererEventListener2.onAudioDisabled(decoderCounters);
                return;
            case 8:
                AudioRendererEventListener.EventDispatcher this$07 = (AudioRendererEventListener.EventDispatcher) this.firstArg;
                Exception exception = (Exception) this.secondArg;
                AudioRendererEventListener audioRendererEventListener3 = this$07.listener;
                audioRendererEventListener3.onAudioSinkError(exception);
                return;
            case 9:
                AudioTrack audioTrack = (AudioTrack) this.firstArg;
                ConditionVariable conditionVariable = (ConditionVariable) this.secondArg;
                // The finally block runs whether flush or release returns or throws, so
                // conditionVariable.e() and the count update always happen.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    conditionVariable.e();
                    // The decrement and the shutdown both happen under the lock on
                    // DefaultAudioSink.d0, so only the call that brings f0 to zero calls shutdown
                    // on e0 and sets it to null. For example, with f0 at 2, the first call leaves
                    // 1 and the second reaches 0.
                    synchronized (DefaultAudioSink.d0) {
                        int i4 = DefaultAudioSink.f0 - 1;
                        DefaultAudioSink.f0 = i4;
                        if (i4 == 0) {
                            DefaultAudioSink.e0.shutdown();
                            DefaultAudioSink.e0 = null;
                        }
                    }
                }
            case 10:
                NetworkTypeObserver observer = (NetworkTypeObserver) this.firstArg;
                ((NetworkTypeObserver.Listener) this.secondArg).onNetworkTypeChanged(observer.c());
                return;
            case 11:
                VideoRendererEventListener.EventDispatcher this$08 = (VideoRendererEventListener.EventDispatcher) this.firstArg;
                DecoderCounters decoderCounters2 = (DecoderCounters) this.secondArg;
                VideoRendererEventListener videoRendererEventListener = this$08.listener;
                videoRendererEventListener.onVideoDisabled(decoderCounters2);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher this$09 = (VideoRendererEventListener.EventDispatcher) this.firstArg;
                VideoSize videoSize = (VideoSize) this.secondArg;
                VideoRendererEventListener videoRendererEventListener2 = this$09.listener;
                videoRendererEventListener2.onVideoSizeChanged(videoSize);
                return;
            case 13:
                Supplier supplier = (Supplier) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                // The thread's name is saved before Callables.b is called with the supplier's
                // string. If that call returned true, the finally calls it again with the saved
                // name once runnable finishes, whether it returns or throws.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                boolean t = Callables.b((String) supplier.get(), currentThread);
                try {
                    runnable.run();
                    return;
                } finally {
                    if (t) {
                        Callables.b(name, currentThread);
                    }
                }
            case 14:
                DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.firstArg, (TaskCompletionSource) this.secondArg);
                return;
            case 15:
                ProducerScope $this$callbackFlow = (ProducerScope) this.firstArg;
                DataSnapshot snapshot = (DataSnapshot) this.secondArg;
                KotlinUtils.checkParameterIsNotNull($this$callbackFlow, "$$this$callbackFlow");
                KotlinUtils.checkParameterIsNotNull(snapshot, "$snapshot");
                // The snapshot is wrapped as a ChildEvent.Removed before sending, so the receiver
                // gets a removal event rather than the raw snapshot.
                ChannelUtils.sendValue($this$callbackFlow, new ChildEvent.Removed(snapshot));
                return;
            case 16:
                ((TokenProvider.TokenChangeListener) this.firstArg).a(((AppCheckTokenResult) this.secondArg).b());
                return;
            case 17:
                ((TokenProvider.TokenChangeListener) this.firstArg).a(((InternalTokenResult) this.secondArg).a);
                return;
            case 18:
                DeviceCacheManager this$010 = (DeviceCacheManager) this.firstArg;
                Context context2 = (Context) this.secondArg;
                // Preferences are fetched only while the field is still null and a context is
                // given; later calls, or a null context, leave the field unchanged.
                if (this$010.a == null && context2 != null) {
                    this$010.a = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 19:
                CpuGaugeCollector this$011 = (CpuGaugeCollector) this.firstArg;
                Timer timer = (Timer) this.secondArg;
                CpuMetricReading cpuReading = this$011.b(timer);
                // A null result from b(timer) is dropped, so nothing is added in that case.
                if (cpuReading != null) {
                    this$011.a.add(cpuReading);
                    return;
                }
                return;
            case 20:
                MemoryGaugeCollector this$012 = (MemoryGaugeCollector) this.firstArg;
                Timer timer2 = (Timer) this.secondArg;
                AndroidMemoryReading memoryReading = this$012.b(timer2);
                // Follows the CPU branch, except that readings go into field b instead of a.
                if (memoryReading != null) {
                    this$012.b.add(memoryReading);
                    return;
                }
                return;
            case 21:
                ProducerScope $this$callbackFlow2 = (ProducerScope) this.firstArg;
                ConfigUpdate configUpdate = (ConfigUpdate) this.secondArg;
                KotlinUtils.checkParameterIsNotNull($this$callbackFlow2, "$$this$callbackFlow");
                KotlinUtils.checkParameterIsNotNull(configUpdate, "$configUpdate");
                // Unlike the snapshot branch, the update is sent as is, with no wrapper.
                ChannelUtils.sendValue($this$callbackFlow2, configUpdate);
                return;
            case 22:
                // Returns the scan result to the calling activity, optionally saving the frame as a JPEG.
                ScanCaptureManager.ResultCallback callback = (ScanCaptureManager.ResultCallback) this.firstArg;
                DecodedImage decodedImage = (DecodedImage) this.secondArg;
                ScanCaptureManager captureManager = callback.this$0;
                String str = null;
                // The frame is saved only when captureManager.returnBarcodeImagePath is set. Without that, or on an
                // IOException, str stays null and no image path is added.
                if (captureManager.returnBarcodeImagePath) {
                    SourceFrame frame = decodedImage.sourceFrame;
                    Objects.requireNonNull(frame);
                    // The crop rectangle spans the whole frame, so the JPEG keeps every pixel
                    // before the decode downsamples it.
                    Rect rect = new Rect(0, 0, frame.buffer.width, frame.buffer.height);
                    YuvImage yuvImage = new YuvImage(frame.buffer.data, frame.format, frame.buffer.width, frame.buffer.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension on decode; a 1280x720 frame becomes a
                    // 640x360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // Rotation is applied only when it is non-zero; a rotation of 90 turns the
                    // 640x360 bitmap into 360x640.
                    if (frame.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(frame.rotation);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile gives a fresh name in the activity's cache directory, and
                        // the bitmap is written there at JPEG quality 100.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureManager.activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str = createTempFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", decodedImage.result.a);
                intent.putExtra("SCAN_RESULT_FORMAT", decodedImage.result.d.toString());
                byte[] bArr = decodedImage.result.b;
                // Raw bytes are attached only when present and non-empty.
                if (bArr != null && bArr.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bArr);
                }
                Map<ResultMetadataType, Object> map = decodedImage.result.e;
                if (map != null) {
                    // Each metadata extra is added only when its key is present (and, for
                    // orientation and error correction, non-null); a missing entry simply leaves
                    // that extra out.
                    if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str2 = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (str2 != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str2);
                    }
                    Iterable iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments get numbered keys starting at 0, so two segments yield
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int i7 = 0;
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i7, (byte[]) it2.next());
                            i7++;
                        }
                    }
                }
                if (str != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", str);
                }
                // The result is set before captureManager.closeAndFinish() is called.
                captureManager.activity.setResult(Activity.RESULT_OK, intent);
                captureManager.closeAndFinish();
                return;
            case 23:
                CameraSession this$013 = (CameraSession) this.firstArg;
                ResultHolder resultHolder = (ResultHolder) this.secondArg;
                // The deferred action is enqueued only while the session is open; when it is
                // closed, the result holder is left untouched.
                if (this$013.open) {
                    this$013.executor.enqueue(new DeferredAction(this$013, resultHolder, 27));
                    return;
                }
                return;
            case 24:
                ScrollToBottomRunnable this$014 = (ScrollToBottomRunnable) this.firstArg;
                PlaybackQuality playbackQuality = (PlaybackQuality) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(this$014, "this$0");
                KotlinUtils.checkParameterIsNotNull(playbackQuality, "$playbackQuality");
                // Each listener receives the player's getInstance() value together with the new
                // quality. Cases 25 to 27 repeat this loop for the video id, the rate and the
                // state.
                Iterator<YouTubeListener> it3 = this$014.player.getListeners().iterator();
                while (it3.hasNext()) {
                    it3.next().onPlaybackQualityChanged(this$014.player.getInstance(), playbackQuality);
                }
                return;
            case 25:
                ScrollToBottomRunnable this$015 = (ScrollToBottomRunnable) this.secondArg;
                // As in case 2, the String sits in firstArg and the receiver in secondArg.
                String videoId = (String) this.firstArg;
                KotlinUtils.checkParameterIsNotNull(this$015, "this$0");
                KotlinUtils.checkParameterIsNotNull(videoId, "$videoId");
                Iterator<YouTubeListener> it4 = this$015.player.getListeners().iterator();
                while (it4.hasNext()) {
                    it4.next().onVideoIdChanged(this$015.player.getInstance(), videoId);
                }
                return;
            case 26:
                ScrollToBottomRunnable this$016 = (ScrollToBottomRunnable) this.firstArg;
                PlaybackRate playbackRate = (PlaybackRate) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(this$016, "this$0");
                KotlinUtils.checkParameterIsNotNull(playbackRate, "$playbackRate");
                Iterator<YouTubeListener> it5 = this$016.player.getListeners().iterator();
                while (it5.hasNext()) {
                    it5.next().onPlaybackRateChanged(this$016.player.getInstance(), playbackRate);
                }
                return;
            case 27:
                ScrollToBottomRunnable this$017 = (ScrollToBottomRunnable) this.firstArg;
                PlayerState playerState = (PlayerState) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(this$017, "this$0");
                KotlinUtils.checkParameterIsNotNull(playerState, "$playerState");
                Iterator<YouTubeListener> it6 = this$017.player.getListeners().iterator();
                while (it6.hasNext()) {
                    it6.next().onStateChanged(this$017.player.getInstance(), playerState);
                }
                return;
            case 28:
                // Downloads one slice, storing the downloaded byte count at the start of the slice file.
                ParallelSliceDownloader this$018 = (ParallelSliceDownloader) this.firstArg;
                FileSlice fileSlice = (FileSlice) this.secondArg;
                KotlinUtils.checkParameterIsNotNull(this$018, "this$0");
                KotlinUtils.checkParameterIsNotNull(fileSlice, "$fileSlice");
                try {
                    // The thread is named from the download's namespace and id plus the slice
                    // position, for example ns-7-Slice-2. Any exception from setName is swallowed,
                    // so the download still proceeds.
                    Thread.currentThread().setName(this$018.getDownload().namespace + "-" + this$018.getDownload().id + "-Slice-" + fileSlice.position);
                } catch (Exception unused) {
                }
                // sliceInfo is the object handed to the delegate. Its downloaded field is
                // refreshed only when progress is reported, so between reports it can lag
                // fileSlice.downloaded.
                FileSliceInfo sliceInfo = new FileSliceInfo();
                sliceInfo.id = fileSlice.id;
                sliceInfo.position = fileSlice.position;
                sliceInfo.downloaded = fileSlice.downloaded;
                sliceInfo.startBytes = fileSlice.startBytes;
                sliceInfo.endBytes = fileSlice.endBytes;
                // The request resumes where the slice stopped: with startBytes 1000 and downloaded
                // 200, it starts at byte 1200.
                DownloadApi.Request request = RequestUtils.buildRequest(this$018.getDownload(), fileSlice.downloaded + fileSlice.startBytes, 0L, null, fileSlice.position + 1, 12);
                RandomAccessFile randomAccessFile = null;
                DownloadApi.Response response = null;
                try {
                    File sliceFile = DownloadUtils.createFile(RequestUtils.getSliceFilePath(fileSlice.id, fileSlice.position, this$018.tempDirectory));
                    randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                    response = this$018.downloader.execute(request, this$018.downloaderType);
                    // Data is read only from a non-null, successful response while neither
                    // interrupted nor terminated is set. Otherwise the else branch throws a
                    // FetchException naming the cause, or throws nothing if a flag is set.
                    if (!this$018.terminated && !this$018.interrupted && response != null && response.isSuccessful) {
                        this$018.downloader.onBeforeExecute(request);
                        byte[] buffer = new byte[8192];
                        InputStream inputStream = response.byteStream;
                        // A missing body stream counts as end of data: read becomes -1, so the
                        // loop body never runs.
                        int read = inputStream != null ? inputStream.read(buffer, 0, 8192) : -1;
                        long endBytes = fileSlice.endBytes;
                        // An endBytes below 1 is clamped to 0, which makes remaining zero or
                        // negative, so such a slice reads data only when lengthUnknown is set.
                        if (endBytes < 1) {
                            endBytes = 0;
                        }
                        // With endBytes 2000, startBytes 1000 and downloaded 200, remaining is
                        // 800.
                        long remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                        long nanoTime = System.nanoTime();
                        while ((this$018.lengthUnknown || remaining > 0) && read != -1 && !this$018.interrupted && !this$018.terminated) {
                            int nextRead;
                            // A chunk that overshoots the slice end is trimmed to the bytes still
                            // owed, and nextRead becomes -1 so the loop stops after this write.
                            // For example, 8192 bytes read with 800 remaining writes 800 and ends.
                            if (!this$018.lengthUnknown && read > remaining) {
                                read = (int) remaining;
                                nextRead = -1;
                            } else {
                                nextRead = read;
                            }
                            long position = fileSlice.startBytes + fileSlice.downloaded;
                            // Listener calls, counter updates and the progress callback all run
                            // under the downloader's lock. The flags are checked again inside it,
                            // so a slice stopped meanwhile reports and counts nothing more.
                            synchronized (this$018.lock) {
                                if (!this$018.interrupted && !this$018.terminated) {
                                    ProgressListener progressListener = this$018.progressListener;
                                    if (progressListener != null) {
                                        progressListener.onPosition(position);
                                    }
                                    ProgressListener progressListener2 = this$018.progressListener;
                                    if (progressListener2 != null) {
                                        progressListener2.onBytes(buffer, read);
                                    }
                                    if (!this$018.interrupted && !this$018.terminated) {
                                        fileSlice.downloaded += (long) read;
                                        // The slice file is truncated and rewritten for each
                                        // chunk, so it holds only the latest 8-byte count and
                                        // never the data; the bytes themselves go to onBytes.
                                        randomAccessFile.seek(0);
                                        randomAccessFile.setLength(0);
                                        randomAccessFile.writeLong(fileSlice.downloaded);
                                        // totalDownloaded lives on the downloader rather than the
                                        // slice and is updated here under the same lock.
                                        this$018.totalDownloaded += (long) read;
                                    }
                                    // Progress is reported at most once per
                                    // progressReportingInterval. The timer restarts only after an
                                    // interval has elapsed.
                                    if (DownloadUtils.hasIntervalElapsed(nanoTime, System.nanoTime(), this$018.progressReportingInterval)) {
                                        if (!this$018.interrupted && !this$018.terminated) {
                                            sliceInfo.downloaded = fileSlice.downloaded;
                                            SliceDownloader.Delegate delegate = this$018.delegate;
                                            if (delegate != null) {
                                                delegate.onProgress(this$018.getDownload(), sliceInfo, this$018.estimatedTime);
                                            }
                                        }
                                        nanoTime = System.nanoTime();
                                    }
                                }
                            }
                            // The next chunk is read only while the slice is still running and the
                            // current chunk was not trimmed. remaining is then recomputed from the
                            // updated count unless the length is unknown.
                            if (!this$018.interrupted && !this$018.terminated && nextRead != -1) {
                                InputStream inputStream2 = response.byteStream;
                                nextRead = inputStream2 != null ? inputStream2.read(buffer, 0, 8192) : -1;
                                if (!this$018.lengthUnknown) {
                                    remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                                }
                            }
                            read = nextRead;
                        }
                    } else {
                        if (response == null && !this$018.interrupted && !this$018.terminated) {
                            throw new FetchException("empty_response_body");
                        }
                        if (response != null && !response.isSuccessful && !this$018.interrupted && !this$018.terminated) {
                            throw new FetchException("request_not_successful");
                        }
                        if (!this$018.interrupted && !this$018.terminated) {
                            throw new FetchException("unknown");
                        }
                    }
                } catch (Exception e6) {
                    // Any exception, including the FetchExceptions above and I/O errors, is logged
                    // and stored in failure instead of escaping run.
                    this$018.logger.error("FileDownloader downloads slice " + fileSlice, e6);
                    this$018.failure = e6;
                } finally {
                    // This cleanup runs on every path. The response is disconnected and the file
                    // closed, each error only logged, and then onSliceComplete is called once per
                    // run, whether the slice succeeded, failed or was stopped.
                    if (response != null) {
                        try {
                            this$018.downloader.disconnect(response);
                        } catch (Exception e7) {
                            this$018.logger.error("FileDownloader", e7);
                        }
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception e8) {
                            this$018.logger.error("FileDownloader", e8);
                        }
                    }
                    this$018.onSliceComplete();
                }
                return;
            default:
                EnqueueListener listener = (EnqueueListener) this.firstArg;
                EnqueuedPair enqueuedPair = (EnqueuedPair) this.secondArg;
                // The pair must be non-null, but a null listener is allowed and simply skipped.
                KotlinUtils.checkParameterIsNotNull(enqueuedPair, "$enqueuedPair");
                if (listener != null) {
                    listener.onEnqueued(enqueuedPair.first);
                    return;
                }
                return;
        }
    }
}
