package com.ixletro.basemodel.net;

/**
 * Keys of the base URLs in JoyDomainConfig.
 */
public enum ServerDomainType {
    API
}
