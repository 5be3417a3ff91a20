package com.zhangyou.sdk.model;

/** Stand-in for the channel SDK's order. */
public record OrderInfo(int amount, String productName, String productDesc, String orderId, String serverId,
                        String serverName, String roleId, String roleName, int roleLevel) {
}
