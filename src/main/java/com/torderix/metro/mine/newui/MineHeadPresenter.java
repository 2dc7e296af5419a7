/*
 * Drives the header of the "mine" page: the coupon count and red dot, and the stored-value and
 * ride-count account figures, all fetched through MineApi and pushed to the view. Entry points
 * from the view or contract decide which module to refresh, and each request sits in its own
 * Disposable field, which is removed before it is replaced. Account data flows from the account
 * list (or the balance-account list) to the balance detail, then into UserManager and the view.
 * While a view is attached, the presenter is registered on EventBus so a payment-success event can
 * refresh the first account module.
 */
package com.torderix.metro.mine.newui;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.base.mvp.consumer.BaseApiErrorConsumer;
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.mine.common.api.AccountResult;
import com.torderix.metro.mine.common.api.BalanceAccountResult;
import com.torderix.metro.mine.common.api.BalanceResult;
import com.torderix.metro.mine.common.api.CounponStatistics;
import com.torderix.metro.mine.common.api.MineApi;
import com.torderix.metro.mine.common.data.MineSpUtil;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.event.CommBizEvent;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.sharedata.model.BwtUserInfo;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.tools.StringUtil;
import com.torderix.metro.tools.TimeUtil;
import com.torderix.router.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineHeadPresenter extends NewMineContract.HeadPresenter {
    private Context mContext;
    /**
     * Each Disposable field holds the latest request of one kind, so a new call can drop the
     * previous one before it starts.
     */
    private Disposable mCouponHasNewDisposable;
    private Disposable mWalletIndexDisposable;
    /**
     * Account modules set by the view; they are walked when account results arrive and when a
     * payment-success event is handled.
     */
    private List<ModuleItemV3> mAccountModules = new ArrayList<>();
    /**
     * Gates refreshHeaderModule, which returns at once until this is set to true.
     */
    private boolean mHasAccountInfo = false;
    /**
     * Time in milliseconds of the last coupon refresh accepted by refreshHeaderModule; it starts
     * at 0, so the first call always passes.
     */
    private long lastQueryTime;
    private Disposable mBalanceDetailDisposable;
    private Disposable mBalanceDisposable;

    private static final String PAGE_URL = "BWTMinePage";

    public MineHeadPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(NewMineContract.View view) {
        super.attachView(view);
        // Registering here pairs with unregistering in detachView, so events arrive only while a
        // view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Unregistering before the parent detaches means no event handler runs after the view
        // reference is gone.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    void setHasAccountInfo(boolean hasAccountInfo) {
        mHasAccountInfo = hasAccountInfo;
    }

    @Override
    void setAccountModule(List<ModuleItemV3> mAccountModules) {
        this.mAccountModules = mAccountModules;
    }

    @Override
    void refreshCounponModule(ModuleItemV3 item) {
        if (item == null) return;
        if ("30000000008".equals(item.getUtilityCode())) {
            //优惠券
            refreshCounpon(item);
        }
    }

    @Override
    void refreshAccountBalanceInfo(ModuleItemV3 ie) {
        // The wallet or account query runs only when the view has supplied account modules.
        if (!mAccountModules.isEmpty()) {
            getAccountInfo(true, ie);
        }
        if (ie != null) {
            // Remembered so that a later call with a null item can still refresh the balance for
            // the last known module.
            balanceItem = ie;
            getBalanceByAccountList(ie);
        }
        if (balanceItem != null) {
            getBalanceByAccountList(balanceItem);
        }
    }

    @Override
    void refreshHeaderModule(ModuleItemV3 item) {
        if (!mHasAccountInfo) {
            return;
        }
        if (item == null) return;
        if ("30000000008".equals(item.getUtilityCode())) {
            //优惠券
            long newQueryTime = System.currentTimeMillis();
            // Throttles coupon refreshes to one per 3 seconds. For example, a call at 10,000 ms is
            // accepted, one at 12,500 ms is ignored, and one at 13,100 ms is accepted. The
            // absolute value also drops calls if the clock moves backwards by less than 3 s.
            if (Math.abs(newQueryTime - lastQueryTime) < 3000) return;
            lastQueryTime = newQueryTime;

            refreshCounpon(item);
        } else if ("30000000000".equals(item.getUtilityCode()) || "30000000001".equals(item.getUtilityCode())) {
            //余额或计次
            getAccountInfo(true, item);
        }

    }

    /**
     * Last module passed to refreshAccountBalanceInfo with a non-null value; it is reused when
     * later calls pass null.
     */
    private ModuleItemV3 balanceItem;

    @Override
    void refreshHeaderModuleRedhot(ModuleItemV3 item) {
        if (!UserManager.getInstance(mContext).isLogin()) return;
        if (item == null) return;
        refreshCounpon(item);
    }

    private void refreshCounpon(ModuleItemV3 item) {
        if (!UserManager.getInstance(mContext).isLogin()) return;
        removeDisposable(mCouponHasNewDisposable);
        // Waits 3 seconds before querying for new coupons, and replaces any pending query. Errors
        // are swallowed, so a failed query leaves the header unchanged.
        mCouponHasNewDisposable = Observable.timer(3, TimeUnit.SECONDS).flatMap(new Function<Long, ObservableSource<BaseResponse<CounponStatistics>>>() {
            @Override
            public ObservableSource<BaseResponse<CounponStatistics>> apply(Long aLong) throws Exception {
                return MineApi.queryCouponHasNew();
            }
        }).subscribe(new Consumer<BaseResponse<CounponStatistics>>() {
            @Override
            public void accept(BaseResponse<CounponStatistics> couponStatisticsBaseResponse) throws Exception {
                if (couponStatisticsBaseResponse == null || couponStatisticsBaseResponse.getResult() == null)
                    return;
                // Any new coupon turns on the red dot. The header text is the count of valid
                // coupons, not the count of new ones.
                boolean isNew = couponStatisticsBaseResponse.getResult().getNewCount() > 0;
                getView().refreshHeaderModuleRedhot(isNew, item);
                getView().refreshHeaderModule("" + couponStatisticsBaseResponse.getResult().getValidCount(), item);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        addDisposable(mCouponHasNewDisposable);
    }

    private void getAccountInfo(boolean reQuery, ModuleItemV3 item) {
        if(!UserManager.getInstance(mContext).isLogin()){
            return;
        }
        // Every caller passes true, so in practice only the login check can stop the query here.
        if (!reQuery) return;
        // For city id 3601 the wallet index query is skipped and the balance-account list is
        // queried directly.
        if (CityManager.getCurrCityId() == 3601) {
            getBalanceByAccountList(item);
        } else {
            removeDisposable(mWalletIndexDisposable);
            // After a 1 second delay, fetches the account list. It then stores the accounts,
            // updates the cached user and header, and finally queries the balance for the same
            // item.
            mWalletIndexDisposable = Observable.timer(1, TimeUnit.SECONDS).flatMap(new Function<Long, ObservableSource<BaseResponse<AccountResult>>>() {
                @Override
                public ObservableSource<BaseResponse<AccountResult>> apply(Long aLong) throws Exception {
                    return MineApi.getAccountInfo();
                }
            }).subscribe(new BaseApiResultConsumer<BaseResponse<AccountResult>>() {
                @Override
                protected void handleResult(BaseResponse<AccountResult> response) throws Exception {
                    super.handleResult(response);
                    List<AccountResult.Accounts> result = response.getResult().getAccounts();
                    updateUserInfo(result);
                    getBalanceByAccountList(item);
                }
            }, new BaseApiErrorConsumer<Throwable>(mContext, getView()) {
                @Override
                protected void handleError(Throwable throwable, boolean isCanceled) throws Exception {
                    super.handleError(throwable, isCanceled);
                }
            });
            addDisposable(mWalletIndexDisposable);
        }
    }

    /**
     * Walks the accounts once. Type 1 supplies the ride count and type 2 the stored balance; if
     * several accounts share a type, the last one wins. The pay style is saved as 1 or 2 for a
     * default account of that type, and intelligent fee, checked afterwards, overrides it with 0.
     * The totals are written into the cached user info before the header modules are updated.
     */
    private void updateUserInfo(List<AccountResult.Accounts> list) {
        if (list == null || list.isEmpty()) return;
        int meter = 0;
        int money = 0;
        MineSpUtil.saveAccounts(mContext, list);
        for (AccountResult.Accounts account : list) {
            if (account.getAccountType() == 1) {
                meter = account.getBalance();
                if (account.isDefaultAccount()) {
                    //默认计次
                    MineSpUtil.savePayStyle(mContext, 1);
                }
            }
            if (account.getAccountType() == 2) {
                money = account.getBalance();
                if (account.isDefaultAccount()) {
                    //默认储值
                    MineSpUtil.savePayStyle(mContext, 2);
                }
            }
        }
        BwtUserInfo userInfo = UserManager.getInstance(mContext).getUserInfo();
        userInfo.setUserMeter(meter);
        userInfo.setUserMoney(money);
        UserManager.getInstance(mContext).updateOrSaveUserInfo(userInfo);
        if (UserManager.getInstance(mContext).getUserInfo().isIntelligentFee()) {
            MineSpUtil.savePayStyle(mContext, 0);
            //智能计费
        }
        for (ModuleItemV3 hmi : mAccountModules) {
            if ("30000000000".equals(hmi.getUtilityCode())) {
                //余额
                if (3202 != CityManager.getCurrCityId()) {
                    // Balance is in cents: 1234 shows "12.34", 0 shows "0.00", 1230 shows "12.30".
                    getView().refreshHeaderModule(money == 0 ? "0.00" : keepTwo((float) money / 100), hmi);
                }

            } else if ("30000000001".equals(hmi.getUtilityCode())) {
                //计次
                getView().refreshHeaderModule(meter < 0 ? "-" : "" + meter, hmi);
            }
        }
    }

    private void getBalanceByAccountList(final ModuleItemV3 item) {
        removeDisposable(mBalanceDisposable);
        // Only the first account in the balance-account list is used; an empty or null list ends
        // the chain with no view update.
        mBalanceDisposable = MineApi.queryBalanceAccounts().subscribe(
                new BaseApiResultConsumer<BaseResponse<BalanceAccountResult>>() {
                    @Override
                    protected void handleResult(BaseResponse<BalanceAccountResult> response) throws Exception {
                        super.handleResult(response);
                        if (response.getResult().getAccounts() != null && response.getResult().getAccounts().size() > 0) {
                            getBalanceById(response.getResult().getAccounts().get(0).getAccountSubType(), response.getResult().getAccounts().get(0).getAccountId(), item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        addDisposable(mBalanceDisposable);
    }

    private void getBalanceById(String type, String accountId, final ModuleItemV3 item) {
        // Returns without a request when the id or subtype is empty, or when the subtype is "10".
        if (StringUtil.isEmpty(accountId) || StringUtil.isEmpty(type)) return;
        if ("10".equals(type)) return;
        removeDisposable(mBalanceDetailDisposable);
        // City id 3601 uses the detail query that carries reminder info; other cities use the
        // plain balance detail.
        Observable<BaseResponse<BalanceResult>> remaindInfoObservable = CityManager.getCurrCityId() == 3601 ? MineApi.queryBalanceDetailRemindInfo(accountId) : MineApi.queryBalanceDetail(accountId);
        mBalanceDetailDisposable = remaindInfoObservable.subscribe(new BaseApiResultConsumer<BaseResponse<BalanceResult>>() {
            @Override
            protected void handleResult(BaseResponse<BalanceResult> response) throws Exception {
                super.handleResult(response);
                if (response.getResult() == null) return;
                // The balance is in cents. For example, 2050 becomes 20.5f and is shown as
                // "20.50". The raw cent value is stored in the cached user info.
                float fl = (float) response.getResult().getBalance() / 100f;
                String finalMoney = keepTwo(fl);
                getView().refreshHeaderModule(finalMoney, item);
                BwtUserInfo userInfo = UserManager.getInstance(mContext).getUserInfo();
                userInfo.setUserMoney(response.getResult().getBalance());
                UserManager.getInstance(mContext).updateOrSaveUserInfo(userInfo);
                if (response.getResult().isRemaind()) {
                    //是否弹窗提醒
                    if (CityManager.getCurrCityId() == 3601) {
                        showRemaindDialog(response.getResult().getRemaindContent());
                    } else {
                        String date = TimeUtil.getDateFormat(new Date(), "yyyy-MM-dd");
                        // Outside city 3601, the key is today's date as yyyy-MM-dd, a hyphen, and
                        // the user id. The dialog shows only when no value is stored under that
                        // key, then "hasremaind" is written so the same user is not reminded again
                        // on the same day.
                        String key = date + "-" + UserManager.getInstance(mContext).getUserInfo().getUserId();
                        if (TextUtils.isEmpty(SPUtil.getString(mContext, MineSpUtil.HP_SP_FILENAME, key))) {
                            showRemaindDialog(response.getResult().getRemaindContent());
                            SPUtil.put(mContext, "bwt_hp_sp", key, "hasremaind");
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        addDisposable(mBalanceDetailDisposable);
    }


    private void showRemaindDialog(String msg) {
        getView().showAlertDialog(mContext.getString(com.torderix.metro.R.string.bwt_hint), msg, mContext.getResources().getStringArray(com.torderix.metro.R.array.hp_recharge_button), (context, position) -> {
            // Only the button at index 1 of the array does anything: it opens the account page
            // through the router. Other buttons just close the dialog.
            if (position == 1) {
                Router.getInstance().buildWithUrl("msx://m.torderix.com/rn?modulename=RNAccount&bundlename=account").navigation();
            }
        });
    }


    /**
     * 保留两位小数，不足补0
     */
    private String keepTwo(float money) {
        // "#0.00" always keeps one integer digit and exactly two decimals. For example, 0.5f gives
        // "0.50" and 12.3f gives "12.30".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(money);
    }

    /**
     * Delivered on the main thread, so the view updates started from here begin on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBWTPaySuccess(CommBizEvent commBizEvent) {
        if ("BWTPaySuccess".equals(commBizEvent.key)) {
            //充值后回来刷新余额，只看第一个账户模块
            if (mAccountModules != null) {
                Iterator<ModuleItemV3> iterator = mAccountModules.iterator();
                // Only the first account module is checked, and only if it is a balance or
                // ride-count module; the rest of the list is ignored.
                if (iterator.hasNext()) {
                    ModuleItemV3 hmi = iterator.next();
                    if ("30000000000".equals(hmi.getUtilityCode()) || "30000000001".equals(hmi.getUtilityCode())) {
                        getAccountInfo(true, hmi);
                    }
                }
            }
        }
    }
}
