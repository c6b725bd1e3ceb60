/*
 * Pushes a ProfileData snapshot onto a HomeToolbar: the time of day picks the toolbar theme, the
 * plan picks a membership theme, and the name and unread count are copied over. The avatar is
 * either cleared or loaded rounded through the ImageLoader into the toolbar's profile image. The
 * optional onComplete runs right away when there is no avatar, and otherwise travels inside an
 * ImageLoadErrorCallback handed to the loader.
 */
package app.profile.ui;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.presentation.components.toolbars.HomeToolbar;

import app.billing.membership.SkuBillingInfo;
import h.d.a.m.image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileToolbarPresenter {

    @NotNull
    private final ImageLoader imageLoader;
    @NotNull
    private final HomeToolbar homeToolbar;

    public ProfileToolbarPresenter(@NotNull ImageLoader imageLoader,
                                   @NotNull HomeToolbar homeToolbar) {
        this.imageLoader = imageLoader;
        this.homeToolbar = homeToolbar;
    }

    /**
     * Fills the default for callers that omit onComplete: when bit 2 of mask is set, onComplete
     * becomes null, so mask 2 drops any passed value; marker is ignored.
     */
    public static void bindProfile$default(ProfileToolbarPresenter presenter, ProfileData profileData, Function0 onComplete, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onComplete = null;
        }

        presenter.bindProfile(profileData, onComplete);
    }

    public final void bindProfile(@NotNull ProfileData profileData, @Nullable final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(profileData, "profileData");
        HomeToolbar.ToolbarTheme themeId;
        switch (profileData.getDayTime()) {
            case MORNING:
                themeId = HomeToolbar.ToolbarTheme.MORNING;
                break;
            case AFTERNOON:
                themeId = HomeToolbar.ToolbarTheme.AFTERNOON;
                break;
            case EVENING:
                themeId = HomeToolbar.ToolbarTheme.EVENING;
                break;
            case NIGHT:
                themeId = HomeToolbar.ToolbarTheme.NIGHT;
                break;
            // Reached only by a TimeOfDay constant without a case above; it throws rather than
            // leave the theme unset.
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.homeToolbar.setToolbarTheme(themeId);
        String userName;
        // A missing name is shown as an empty string, so setUserName never receives null.
        if (profileData.getUserDisplayName() == null) {
            userName = "";
        } else {
            userName = profileData.getUserDisplayName();
        }

        this.homeToolbar.setUserName(userName);
        // An empty Option yields null here, which matches neither SKU unless one of them is null
        // too; silver is checked first, so it wins if both SKUs are equal.
        SkuBillingInfo membershipTheme = (SkuBillingInfo) profileData.getHighestRankPlan().orNull();
        HomeToolbar.MembershipTheme themes;
        if (Intrinsics.areEqual(membershipTheme, BillingProducts.instance.getSilverMembershipSku())) {
            themes = HomeToolbar.MembershipTheme.SILVER;
        } else if (Intrinsics.areEqual(membershipTheme, BillingProducts.instance.getGoldenKeySku())) {
            themes = HomeToolbar.MembershipTheme.GOLD;
        } else {
            themes = HomeToolbar.MembershipTheme.NONE;
        }

        this.homeToolbar.setMembershipTheme(themes);
        this.homeToolbar.setNotificationCount(profileData.getUnreadNotificationCount());
        if (profileData.getUserAvatarUri() == null) {
            this.homeToolbar.resetProfileImage();
            if (onComplete != null) {
                onComplete.invoke();
            }
        } else {
            // Only this branch defers onComplete: it goes into ImageLoadErrorCallback, which runs
            // it when called with a Throwable.
            ImageLoader.ImageLoaderDefaults.loadRoundedInto(this.imageLoader, this.homeToolbar.getProfileImage(),
                    profileData.getUserAvatarUri(), null, new ImageLoadErrorCallback(onComplete), false, 20, null);
        }

    }


    /**
     * One-argument Kotlin function object; invoke casts its argument to Throwable and returns
     * Unit, and a null onComplete makes it do nothing.
     */
    static final class ImageLoadErrorCallback extends Lambda implements Function1 {
        final Function0 onComplete;

        public final void onError(@NotNull Throwable error) {
            if (onComplete != null) {
                onComplete.invoke();
            }

        }

        @Override
        public Object invoke(Object error) {
            this.onError((Throwable) error);
            return Unit.INSTANCE;
        }

        ImageLoadErrorCallback(final Function0 onComplete) {
            super(1);
            this.onComplete = onComplete;
        }
    }
}
