/*
 * Builds the top of the personal-centre page: the avatar and nickname area, the real-name
 * verification state, and two score tiles fed by account balances. setMenuData must run before
 * showExtendUserInfo. It stores the items behind the tiles and tags each tile with its item's
 * utility code, and showExtendUserInfo branches on those tags to decide which balance each tile
 * shows. showUserInfo switches between the logged-out and logged-in layouts, and resets the tiles
 * to "--" when logged out. Taps on the tiles, the auth area and the user area are handled in
 * onClick. Most of them go through the jump callback held by the MineModuleManager singleton.
 */
package com.torderix.metro.mine.suzhou.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torderix.metro.R;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.basebiz.util.RouterUtil;
import com.torderix.metro.mine.suzhou.MineModuleManager;
import com.torderix.metro.mine.suzhou.callback.MineModuleJumpCallBack;
import com.torderix.metro.mine.suzhou.model.AccountResponse;
import com.torderix.metro.mine.suzhou.utils.UserUtils;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.model.BwtUserInfo;

import java.util.List;

/**
 * 个人中心顶部view
 * 有积分 代币
 */
public class TopViewWh extends FrameLayout implements
        View.OnClickListener {

    private TextView tvTopUnLoginText, tvVerifiedIcon;
    private ImageView ivLoginAvatar;
    private View llAuthArea, mineLlUserArea;

    private View scoreContainer, leftModule, rightModule;
    private ScoreTextView tvLeftScore, tvRightScore;
    private TextView tvLeftTitle, tvRightTitle, tvLeftDesc, tvRightDesc;

    private ImageView ivEye;

    /**
     * Kept by setMenuData so showExtendUserInfo can show the item's description in place of the
     * carbon balance when the account has not opened it.
     */
    private ModuleItemV3 leftModuleItem;
    private ModuleItemV3 rightModuleItem;

    /**
     * The list last passed to setMenuData; onClick uses index 0 for the left tile and index 1 for
     * the right tile.
     */
    private List<ModuleItemV3> itemList;

    private Context context;

    public TopViewWh(@NonNull Context context) {
        this(context, null);
    }

    public TopViewWh(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopViewWh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_suzhou_topview_layout_wh, null);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scoreContainer = view.findViewById(R.id.mine_fl_score_container);

        leftModule = view.findViewById(R.id.mine_score_left_module);
        rightModule = view.findViewById(R.id.mine_score_right_module);

        tvLeftScore = view.findViewById(R.id.mine_score_left_score);
        tvRightScore = view.findViewById(R.id.mine_score_right_score);

        ivLoginAvatar = findViewById(R.id.mine_iv_top_unLogin_avatar);
        tvRightTitle = findViewById(R.id.mine_score_right_title);
        tvLeftTitle = findViewById(R.id.mine_score_left_title);

        tvLeftDesc = findViewById(R.id.mine_score_left_desc);
        tvRightDesc = findViewById(R.id.mine_score_right_desc);

        tvTopUnLoginText = findViewById(R.id.mine_tv_top_unLogin_text);
        tvVerifiedIcon = findViewById(R.id.mine_tv_verified_icon);

        llAuthArea = findViewById(R.id.mine_ll_auth_area);
        mineLlUserArea = findViewById(R.id.mine_ll_user_area);

        ivEye = findViewById(R.id.iv_eye);

        leftModule.setOnClickListener(this);
        rightModule.setOnClickListener(this);
        llAuthArea.setOnClickListener(this);
        mineLlUserArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback is read on each tap, so the right tile, auth area and user area do nothing
        // while no callback is registered.
        MineModuleJumpCallBack mineModuleJumpCallBack = MineModuleManager.getInstance().getJumpCallBack();
        int id = v.getId();
        if (id == R.id.mine_score_right_module) {
            if (mineModuleJumpCallBack != null && itemList != null) {
                // The right tile is only visible when setMenuData found a second item, so index 1
                // exists whenever this tile can be tapped.
                mineModuleJumpCallBack.navigateByModuleItemV3(getContext(), itemList.get(1));
            }
        } else if (id == R.id.mine_score_left_module) {
            if (itemList != null) {
                // Unlike the other targets, the left tile navigates through RouterUtil with the
                // constructor's context and does not need the jump callback.
                RouterUtil.navigateByModuleItemV3(context, itemList.get(0));
            }
        } else if (id == R.id.mine_ll_auth_area) {
            if (mineModuleJumpCallBack != null) {
                mineModuleJumpCallBack.toAuth();
            }
        } else if (id == R.id.mine_ll_user_area) {
            if (mineModuleJumpCallBack != null) {
                // The login state is checked at tap time, so the same area opens user info when
                // logged in and the login screen otherwise.
                if (UserManager.getInstance(getContext()).isLogin()) {
                    mineModuleJumpCallBack.toUserInfo();
                } else {
                    mineModuleJumpCallBack.toLogin();
                }
            }
        }
    }

    /**
     * A null info or an empty user id counts as logged out: the login prompt and default round
     * avatar are shown, the verified badge and auth area are hidden, and both tiles are reset.
     */
    public void showUserInfo(BwtUserInfo info) {

        if (info == null || TextUtils.isEmpty(info.getUserId())) {
            tvTopUnLoginText.setText("立即登录");
            tvVerifiedIcon.setVisibility(GONE);
            mineLlUserArea.setVisibility(VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.uibiz_ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivLoginAvatar);
            showExtendUserInfo(null);
            llAuthArea.setVisibility(View.GONE);
        } else {
            tvTopUnLoginText.setText(info.getNickname());

            // The user's avatar is cropped to a circle, with the default avatar as placeholder
            // while it loads.
            Glide.with(getContext())
                    .load(UserUtils.getUserAvatarUrl(getContext(), info))
                    .apply(RequestOptions.placeholderOf(R.drawable.uibiz_ic_default_avatar))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivLoginAvatar);

            // Exactly one of the verified badge and the auth entry is visible for a logged-in
            // user.
            if (info.isRealNameAuth()) {
                tvVerifiedIcon.setVisibility(View.VISIBLE);
                llAuthArea.setVisibility(View.GONE);
            } else {
                llAuthArea.setVisibility(View.VISIBLE);
                tvVerifiedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a null bean both tiles show "--"; otherwise each tile's tag, set by setMenuData, picks
     * its content, and a tile whose tag is null is left unchanged.
     */
    public void showExtendUserInfo(AccountResponse.AccountDetailBean accountDetailBean) {
        if (accountDetailBean == null) {
            tvLeftScore.setText("--");
            tvRightScore.setText("--");
        } else {
            Object tag = leftModule.getTag();
            if (tag != null) {
                // A tile tagged SZ_MINE_CARBON_BALANCE shows the carbon balance if opened, or else
                // the item description at size 14.
                if (TextUtils.equals(tag.toString(), "SZ_MINE_CARBON_BALANCE")) {
                    if (accountDetailBean.isCarbonOpened()) {
                        tvLeftScore.setText(accountDetailBean.getCarbonBalance() + "");
                    } else {
                        if (leftModuleItem != null) {
                            tvLeftScore.setText(leftModuleItem.getItemDesc(), 14);
                        }
                    }
                } else {
                    // Any other left tag shows the play balance divided by 100; for example, a
                    // play balance of 1234 becomes 12.34, shown as "12" and ".34".
                    tvLeftScore.setNumber(accountDetailBean.getPlayBalance() / 100f);
                }

            }

            Object tag2 = rightModule.getTag();
            if (tag2 != null) {
                // The right tile mirrors the left with the roles swapped: SZ_MINE_PLAY_BALANCE
                // shows the play balance, and any other tag takes the carbon path.
                if (TextUtils.equals(tag2.toString(), "SZ_MINE_PLAY_BALANCE")) {
                    tvRightScore.setNumber(accountDetailBean.getPlayBalance() / 100f);
                } else {
                    if (accountDetailBean.isCarbonOpened()) {
                        tvRightScore.setText(accountDetailBean.getCarbonBalance() + "");
                    } else {
                        if (rightModuleItem != null) {
                            tvRightScore.setText(rightModuleItem.getItemDesc(), 14);
                        }
                    }
                }
            }

        }
    }

    /**
     * A null list hides the whole score area; otherwise the first two entries drive the left and
     * right tiles, and a missing or null entry hides only its own tile.
     */
    public void setMenuData(List<ModuleItemV3> items) {
        if (items == null) {
            scoreContainer.setVisibility(GONE);
            return;
        }
        scoreContainer.setVisibility(VISIBLE);
        itemList = items;
        if (itemList.size() > 0 && itemList.get(0) != null) {
            ModuleItemV3 i = itemList.get(0);
            // The utility code stored as the tag is what showExtendUserInfo compares against
            // later.
            leftModule.setTag(i.getUtilityCode());
            leftModule.setVisibility(VISIBLE);
            tvLeftDesc.setText(i.getItemDesc());
            tvLeftTitle.setText(i.getItemName());
            leftModuleItem = i;
        } else {
            leftModule.setVisibility(GONE);
        }
        if (itemList.size() > 1 && itemList.get(1) != null) {
            ModuleItemV3 i = itemList.get(1);
            rightModule.setTag(i.getUtilityCode());
            rightModule.setVisibility(VISIBLE);
            tvRightDesc.setText(i.getItemDesc());
            tvRightTitle.setText(i.getItemName());
            rightModuleItem = i;
        } else {
            rightModule.setVisibility(GONE);
        }
    }

    private ModuleGroupV3 getModuleGroup(List<ModuleGroupV3> menuGroups) {
        for (ModuleGroupV3 g : menuGroups) {
            if (g.getAppAssociate() == 46) {
                return g;
            }
        }
        return null;
    }

    /**
     * No listener is set on this icon here; it is returned as is so code outside this class can
     * configure it.
     */
    public ImageView getIvEye() {
        return ivEye;
    }
}
