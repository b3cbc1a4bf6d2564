package com.ixletro.basemodel.net;

/**
 * Marker for every server reply; BaseObserver observes this type and unwraps BaseResponse.
 */
public interface IResponse {
}
