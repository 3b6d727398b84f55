package com.amap.api.col.lbsnavi;

import android.content.Context;

/** One record of the SDK's usage log: which SDK, its version, the record's code, and its content (JSON). */
final class SdkLogRecord {
  final Context context;
  final String sdk;
  final String version;
  final String code;
  String content;

  SdkLogRecord(Context context, String sdk, String version, String code) {
    this.context = context;
    this.sdk = sdk;
    this.version = version;
    this.code = code;
  }

  void setContent(String content) {
    this.content = content;
  }
}
