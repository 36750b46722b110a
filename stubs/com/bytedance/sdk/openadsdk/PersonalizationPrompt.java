// Stand-in for the ad SDK: the personalised-ads prompt of a dislike info (carries nothing here).
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
