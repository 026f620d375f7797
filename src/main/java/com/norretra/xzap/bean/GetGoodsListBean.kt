package com.norretra.xzap.bean

class GetGoodsListBean
