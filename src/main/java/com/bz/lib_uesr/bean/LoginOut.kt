package com.bz.lib_uesr.bean

//退出
class LoginOut()
