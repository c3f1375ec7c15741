// Stand-in for Google Mobile Ads RewardItem (not served): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

/**
 * Has no members, unlike the library's RewardItem, which gives getType and getAmount.
 */
public interface RewardItem {
}
