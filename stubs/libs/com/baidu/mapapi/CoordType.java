// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
