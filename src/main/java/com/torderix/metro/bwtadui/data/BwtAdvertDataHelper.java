/*
 * Loads advertisement data for splash, banner and popup ad spaces from a local cache or from the
 * server, and uploads stored ad logs back to the server. Server responses are flattened by convert
 * into per-advert AdvertInfo objects, which then feed the splash cache, splash asset loading,
 * popup display, or a map keyed by ad space code. Splash and popup fetches keep their in-flight
 * subscription in static fields, so a new splash fetch can cancel the previous one. Log upload
 * sends records in chunks of up to 100 and deletes each chunk's local rows only after the server
 * accepts that chunk.
 */
package com.torderix.metro.bwtadui.data;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer;
import com.torderix.metro.bwtadui.api.BannerApi;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResult;
import com.torderix.metro.bwtadui.api.entity.UpdateAdvertInfo;
import com.torderix.metro.bwtadui.data.db.DataHelper;
import com.torderix.metro.bwtadui.utils.BwtAdSplashUtil;
import com.torderix.metro.bwtadui.utils.BwtAdUtil;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BwtAdvertDataHelper {

    private final static String TAG = "BwtAdvertDataHelper";

    /**
     * Holds the current splash/ad fetch subscription so getAdvertsFromServer can dispose it via
     * cancelSplash before starting another request.
     */
    private static Disposable mServerDisposable;
    /**
     * Holds the current popup fetch subscription set by getPopupAdvertsFromServer.
     */
    private static Disposable mPopServerDisposable;

    /**
     * desc 获取缓存数据
     * @return
     */
    public static Disposable getLocalAdvertBySpaceId(final int action, final Context context, final String adspaceId, final int cityId, final BwtAdDataCallback<AdvertInfoResult> callback){
        // Reads the cache on an io thread and delivers on the main thread; the returned Disposable
        // lets the caller stop a pending delivery.
        return Observable.create(new ObservableOnSubscribe<AdvertInfoResult>() {
            @Override
            public void subscribe(ObservableEmitter<AdvertInfoResult> emitter) throws Exception {
                // Starts as an empty result, so an action other than 1, 2 or 3 still emits an
                // empty AdvertInfoResult instead of nothing.
                AdvertInfoResult advertInfoResult = new AdvertInfoResult();
                // Action 2 reads the splash cache, 1 the effective banner cache and 3 the popup
                // cache, each for the given city and ad space.
                switch (action){
                    case 2:
                        advertInfoResult = BwtAdvertSpUtil.getSplash(context,cityId,adspaceId);
                        break;
                    case 1:
                        advertInfoResult = BwtAdvertSpUtil.getEffectBannerAdvertInfo(context,cityId,adspaceId);
                        break;
                    case 3:
                        advertInfoResult = BwtAdvertSpUtil.getPopUpAdvert(context,cityId,adspaceId);
                        break;
                }
                // A null cache read is replaced by an empty result, so callers always get onSucc
                // with a non-null object unless the read throws.
                if(advertInfoResult != null){
                    emitter.onNext(advertInfoResult);
                }else {
                    emitter.onNext(new AdvertInfoResult());
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdvertInfoResult>() {
            @Override
            public void accept(AdvertInfoResult advertInfos) throws Exception {
                if(callback!=null){
                    callback.onSucc(advertInfos);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(callback!=null){
                    callback.onError(throwable);
                }
            }
        });
    }

    /**
     * 将AdvertInfoResponse转换为 List<AdvertInfo>
     * @param advertInfoResponse
     * @return
     */
    public static List<AdvertInfo> convert(AdvertInfoResponse advertInfoResponse){
        // A new list is always returned, so callers never get null; it is empty when the response
        // is null or has no items and no usable default resource.
        List<AdvertInfo> advertInfos = new ArrayList<>();
        if(advertInfoResponse == null){
            return advertInfos;
        }
        List<AdvertInfoResponse.AdvertInfoItem> advertInfoItems = advertInfoResponse.getAdvertisements();
        if(advertInfoItems != null && !advertInfoItems.isEmpty()){
            // Space-level fields are read once and copied onto every AdvertInfo, so each item
            // carries its ad space's size, type, carousel and close settings.
            int adspaceHigh = advertInfoResponse.getAdspaceHigh();
            int adspaceWide = advertInfoResponse.getAdspaceWide();
            String adspaceType = advertInfoResponse.getAdspaceType();
            String autoUserCloseType = advertInfoResponse.getAutoUserCloseType();
            int carouselNumber = advertInfoResponse.getCarouselNumber();
            int carouselInterval = advertInfoResponse.getCarouselInterval();
            int autoCloseSecond = advertInfoResponse.getAutoCloseSecond();
            String adspaceCode = advertInfoResponse.getAdspaceCode();
            String adspaceId = advertInfoResponse.getAdspaceId();
            String cityId = advertInfoResponse.getCityId();
            // The carousel limit reuses carouselNumber; with a limit of 3, space type "2" and 5
            // items, the loop keeps the first 3 and breaks.
            int carouselLimit = advertInfoResponse.getCarouselNumber();
            int carouselIndex = 0;
            int updateInterval = advertInfoResponse.getUpdateInterval();
            for (AdvertInfoResponse.AdvertInfoItem item : advertInfoItems){
                AdvertInfo advertInfo = new AdvertInfo();
                advertInfo.setAdspaceId(adspaceId);
                advertInfo.setAdspaceCode(adspaceCode);
                advertInfo.setCityId(cityId);
                advertInfo.setAdspaceType(adspaceType);
                advertInfo.setCarouselNumber(carouselNumber);
                advertInfo.setCarouselInterval(carouselInterval);
                advertInfo.setAdspaceWide(adspaceWide);
                advertInfo.setAdspaceHigh(adspaceHigh);//实际高度
                advertInfo.setAutoUserCloseType(autoUserCloseType);
                advertInfo.setAutoCloseSecond(autoCloseSecond);
                advertInfo.setUpdateInterval(updateInterval);
                advertInfo.setAdvertisementId(item.getAdvertisementId());
                advertInfo.setEffectiveTime(item.getEffectiveTime());
                advertInfo.setExpiryTime(item.getExpiryTime());
                advertInfo.setUpdateTime(item.getUpdateTime());

                advertInfo.setAdMaterielId(item.getAdMaterielId());
                advertInfo.setMaterielType(item.getMaterielType());

                advertInfo.setResourceUploadPatch(item.getResourceUploadPatch());

                advertInfo.setJumpLink(item.getJumpLink());
                advertInfo.setJumpWay(item.getJumpWay());
                advertInfo.setSortNo(item.getSortNo());
                advertInfo.setContainerType(item.getContainerType());
                advertInfo.setDisplayType(item.getDisplayType());
                advertInfo.setBgColor(item.getBgColor());
                advertInfos.add(advertInfo);
                carouselIndex++;
                //限制最多取几条轮播数据
                if(carouselIndex >= carouselLimit){
                    // The limit only cuts the list when the space type is "2"; other types keep
                    // every item even past carouselNumber, and a limit of 0 with type "2" keeps
                    // just the first item.
                    if("2".equals(advertInfoResponse.getAdspaceType())){
                        break;
                    }
                }
            }
            // Sorts by sortNo descending. For example, sortNo 1, 3, 2 becomes 3, 2, 1.
            Collections.sort(advertInfos, new Comparator<AdvertInfo>() {
                // Subtracting sort numbers gives a negative result when second is smaller, putting
                // higher sortNo first; the sort runs after the limit, so it reorders only the kept
                // items.
                @Override
                public int compare(AdvertInfo first, AdvertInfo second) {
                    return second.getSortNo()-first.getSortNo();
                }
            });
        }else {
            // With no advert items, a default resource path starting with "http" becomes a single
            // AdvertInfo holding only that path; any other value leaves the list empty.
            String defaultResourcePath = advertInfoResponse.getAdspaceDefaultResourcePath();
            if(!TextUtils.isEmpty(defaultResourcePath)){
                if(defaultResourcePath.startsWith("http")){
                    AdvertInfo advertInfo = new AdvertInfo();
                    advertInfo.setResourceUploadPatch(defaultResourcePath);
                    advertInfos.add(advertInfo);
                }
            }
        }
        return advertInfos;
    }

    /**
     * 将AdvertInfoResponse转换为 Map<String, List<AdvertInfo>>
     * @param advertInfoResponses
     * @return
     */
    public static Map<String, List<AdvertInfo>> convertForMap(List<AdvertInfoResponse> advertInfoResponses){
        // Returns null for a null or empty input list, but an empty map when every response is
        // null or has no items.
        if( advertInfoResponses != null ){
            if (!advertInfoResponses.isEmpty()) {
                Map<String, List<AdvertInfo>> maps = new HashMap<>();
                for (AdvertInfoResponse advertInfoResponse : advertInfoResponses) {
                    if(advertInfoResponse != null){
                        List<AdvertInfoResponse.AdvertInfoItem> advertInfoItems = advertInfoResponse.getAdvertisements();
                        // Responses without items are skipped here, so the default-resource
                        // fallback in convert never reaches this map.
                        if (advertInfoItems != null && !advertInfoItems.isEmpty()){
                            List<AdvertInfo> advertInfos = convert(advertInfoResponse);
                            String adspaceCode = advertInfoResponse.getAdspaceCode();
                            // When two responses share an ad space code, only the first one seen
                            // is kept.
                            if(!maps.containsKey(adspaceCode)){
                                maps.put(adspaceCode,advertInfos);
                            }
                        }
                    }
                }
                return maps;
            }
        }
        return null;
    }

    /**
     * 获取splash数据
     * @return
     */
    public static AdvertInfo getSplashAdvert(Context context, String adSpaceId){
        // Reads only the cache for the current city, with no network call; the first cached advert
        // is returned, or null when the cache is missing or empty.
        int cityId = CityManager.getCurrCityId();
        AdvertInfoResult advertInfoResult = BwtAdvertSpUtil.getSplash(context,cityId,adSpaceId);
        if(advertInfoResult != null){
            if( advertInfoResult.getAdvertInfos() != null && !advertInfoResult.getAdvertInfos().isEmpty()){
                return advertInfoResult.getAdvertInfos().get(0);
            }
        }
        return null;
    }

    /**
     * 刷新闪屏
     * @param context
     * @param adSpaceId
     */
    public static void refreshSplash(Context context,String adSpaceId){
        // Refreshing does not read the cache; it only starts an asynchronous server fetch whose
        // result lands in the cache for later getSplashAdvert calls.
        getSplashFromServer(context,adSpaceId);
    }

    public static void getSplashFromServer(Context context,String adSpaceId){
        // Wraps the single space id in an array, because getAdvertsFromServer requests by an array
        // but uses only its first element.
        String[] ss = new String[]{adSpaceId};
        getAdvertsFromServer(context, ss);
    }

    /**
     * 获取最新广告信息
     * @param context
     * @param spaceId
     */
    private static void getAdvertsFromServer(final Context context, final String[] spaceId){
        // Disposes any earlier splash fetch first, so an older response cannot overwrite the cache
        // after a newer request starts.
        cancelSplash();
        final int cityId = CityManager.getCurrCityId();
        // City ids of 86 or lower skip the request entirely, leaving the cache untouched.
        if(cityId <= 86){
            return;
        }
        if(!(spaceId == null || spaceId.length == 0)){
            mServerDisposable = BannerApi.getAdvertInfo(spaceId)
                    .subscribe(new BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>(){
                        @Override
                        protected void handleResult(BaseResponse<List<AdvertInfoResponse>> baseResponse) throws Exception {
                            super.handleResult(baseResponse);
                            // The fetch time is recorded as soon as any result arrives, before
                            // checking it, so an empty response still counts as a completed
                            // refresh.
                            BwtAdvertSpUtil.saveCacheSplashBannerTime(context,spaceId[0]);//记录联网的时间
                            // Only the first response in the result list is used; the whole chain
                            // guards against each null or empty level before convert is called.
                            if(baseResponse != null &&
                                    baseResponse.getResult()!=null &&
                                    baseResponse.getResult().size()>0 &&
                                    baseResponse.getResult().get(0) != null &&
                                    baseResponse.getResult().get(0).getAdvertisements() != null &&
                                    !baseResponse.getResult().get(0).getAdvertisements().isEmpty()){
                                List<AdvertInfo> advertInfos = BwtAdvertDataHelper.convert(baseResponse.getResult().get(0));
                                if(advertInfos != null && !advertInfos.isEmpty()){
                                    // Only the first converted advert is cached as the splash for
                                    // this city and space, but loadAndSave receives the whole
                                    // list.
                                    BwtAdvertSpUtil.addSplash(context,""+cityId,spaceId[0],advertInfos.get(0));
                                    int updateInterval = advertInfos.get(0).getUpdateInterval();
                                    // The update interval is taken from the first advert; every
                                    // advert carries the same space-level value, so any element
                                    // would give the same number.
                                    BwtAdvertSpUtil.saveIntervalSplashBannerTime(context,""+cityId,updateInterval);
                                    BwtAdSplashUtil.loadAndSave(context, advertInfos);
                                }
                            }else {
                                //清空之前缓存的数据
                                BwtAdvertSpUtil.clearAdvertByCityAndSpaceId(context, ""+cityId, spaceId[0]);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network errors are only logged; the cache and the saved fetch time
                            // stay as they were.
                            Logger.d(TAG,BwtAdvertDataHelper.class.getName(),
                                    "getAdvertsFromServer","getAdvertsFromServer--> Consumer "+throwable.getMessage());
                        }
                    });
        }
    }


    /**
     * 获取pop
     * @param context
     * @param adSpaceId
     * @return
     */
    public static AdvertInfo getPopupAdvert(Context context, String adSpaceId,String from,boolean isAfterChangeCity){
        // Always returns null; the popup, if any, is shown asynchronously by
        // getPopupAdvertsFromServer once the server responds.
        String[] ss = new String[]{adSpaceId};
        getPopupAdvertsFromServer(context, ss,false,from,isAfterChangeCity);
        return null;
    }

    /**
     * 显示pop
     * @param context
     * @param spaceId
     */
    private static void getPopupAdvertsFromServer(final Context context, final String[] spaceId,boolean isUpdate
            ,String from, boolean isAfterChangeCity){
        // Uses the same city-id threshold as the splash fetch, so no popup request is made for ids
        // of 86 or lower.
        final int cityId = CityManager.getCurrCityId();
        if(cityId <= 86){
            return;
        }
        if(!(spaceId == null || spaceId.length == 0)){
            mPopServerDisposable = BannerApi.getAdvertInfo(spaceId)
                    .subscribe(new BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>(){
                        @Override
                        protected void handleResult(BaseResponse<List<AdvertInfoResponse>> baseResponse) throws Exception {
                            super.handleResult(baseResponse);
                            // Popup results are not cached here; the first advert of the first
                            // response goes straight to showPopUpAdvert with the caller's origin
                            // and city-change flag.
                            if(baseResponse != null &&
                                    baseResponse.getResult()!=null &&
                                    baseResponse.getResult().size()>0 &&
                                    baseResponse.getResult().get(0) != null &&
                                    baseResponse.getResult().get(0).getAdvertisements() != null &&
                                    !baseResponse.getResult().get(0).getAdvertisements().isEmpty()){
                                List<AdvertInfo> advertInfos = BwtAdvertDataHelper.convert(baseResponse.getResult().get(0));
                                if(advertInfos != null && !advertInfos.isEmpty()){
                                    AdvertInfo advertInfo = advertInfos.get(0);
                                    BwtAdUtil.showPopUpAdvert(context, advertInfo, from, isAfterChangeCity);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged and no popup is shown.
                            Logger.d(TAG,BwtAdvertDataHelper.class.getName(),
                                    "getPopupAdvertsFromServer","getAdvertsFromServer--> Consumer "+throwable.getMessage());
                        }
                    });
        }
    }



    /**
     * 批量上传
     * @param updateAdvertInfos
     * @param callBack
     */
    public static void updateLogs(final Context context,final List<UpdateAdvertInfo> updateAdvertInfos, final DataHelper.UploadCallBack callBack){
        // A null or empty list calls done at once without any network call.
        if(updateAdvertInfos != null && !updateAdvertInfos.isEmpty()){
            Observable.create(new ObservableOnSubscribe<UpdateAdvertInfo>() {
                @Override
                public void subscribe(ObservableEmitter<UpdateAdvertInfo> emitter) throws Exception {
                    for (UpdateAdvertInfo advertInfo : updateAdvertInfos){
                        emitter.onNext(advertInfo);
                    }
                    emitter.onComplete();
                }
            }).buffer(100).subscribe(new Observer<List<UpdateAdvertInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<UpdateAdvertInfo> updateAdvertInfos) {
                    // Each batch is uploaded separately, and a failed batch does not stop later
                    // batches.
                    BwtAdvertDataHelper.limitUpLoad(updateAdvertInfos, new DataHelper.UploadCallBackWithData() {
                        @Override
                        public void callback(boolean isSucc, List<UpdateAdvertInfo> infos) {
                            // Only records from a batch the server accepted are deleted locally;
                            // failed batches stay stored for a later upload.
                            if(isSucc){//只删除成功之后的数据
                                if(infos != null && !infos.isEmpty()){
                                    int size = infos.size();
                                    String[] ids = new String[size];
                                    for (int i=0;i<size;i++){
                                        // The local row ids are converted to strings, because
                                        // clearIds takes a String array.
                                        ids[i] = ""+infos.get(i).getId().intValue();
                                    }
                                    DataHelper.getInstance().clearIds(context, ids);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // done is tied to the buffered stream ending or failing, not to the outcome of
                    // each batch upload.
                    if(callBack != null){
                        callBack.done();
                    }
                }

                @Override
                public void onComplete() {
                    if(callBack != null){
                        callBack.done();
                    }
                }
            });
        }else {
            if(callBack != null){
                callBack.done();
            }
        }
    }

    /**
     * 限制上传
     * @param updateAdvertInfos
     * @param callBack
     */
    private static void limitUpLoad(final List<UpdateAdvertInfo> updateAdvertInfos, final DataHelper.UploadCallBackWithData callBack){
        // Reports true with the same batch when the server call succeeds and false when it errors,
        // so the caller knows which records it may delete.
        BannerApi.updateLogs(updateAdvertInfos).subscribe(new BaseApiResultConsumer<BaseResponse>() {
                                                              @Override
                                                              protected void handleResult(BaseResponse baseResponse) throws Exception {
                                                                  super.handleResult(baseResponse);
                                                                  if(callBack != null){
                                                                      callBack.callback(true,updateAdvertInfos);
                                                                  }
                                                              }
                                                          }, new Consumer<Throwable>() {
                                                              @Override
                                                              public void accept(Throwable throwable) throws Exception {
                                                                  if(callBack != null){
                                                                      callBack.callback(false,updateAdvertInfos);
                                                                  }
                                                              }
                                                          });

    }

    /**
     * 分割集合
     * @param list 带切割的list
     * @param maxCount 每份的最大条数
     * @return 分割后的list
     */
    private static List<List<UpdateAdvertInfo>> splitList (List<UpdateAdvertInfo> list, int maxCount) {
        // Uses ceiling division for the number of chunks: size 250 with maxCount 100 gives (250 +
        // 99) / 100 = 3, covering indices 0 to 100, 100 to 200 and 200 to 250.
        int size = list.size();
        // maxCount must be positive; an empty list yields zero chunks.
        int listCount = (size + maxCount - 1) / maxCount;
        List<List<UpdateAdvertInfo>> srcList = new ArrayList<> (listCount);
        for (int i = 0; i < listCount; i++) {
            int fromIndex = i * maxCount;
            int toIndex = Math.min ((i + 1) * maxCount , size);
            // Each chunk is a subList view backed by the original list, so it follows changes made
            // to that list.
            List<UpdateAdvertInfo> oneList = list.subList (fromIndex,toIndex);
            srcList.add (oneList);
        }
        return srcList;
    }


    /**
     * 取消闪屏
     */
    private static void cancelSplash(){
        // Disposes only a subscription that is still active, then drops the reference in every
        // case, so the field is always null afterwards.
        if(mServerDisposable != null){
            if(!mServerDisposable.isDisposed()){
                mServerDisposable.dispose();
                mServerDisposable = null;
            }
        }
        mServerDisposable = null;
    }

    /**
     * 取消pop
     */
    private static void cancelPop(){
        // Works like cancelSplash, but for the popup subscription: an active request is disposed
        // and the field is always left null.
        if(mPopServerDisposable != null){
            if(!mPopServerDisposable.isDisposed()){
                mPopServerDisposable.dispose();
                mPopServerDisposable = null;
            }
        }
        mPopServerDisposable = null;
    }
}
