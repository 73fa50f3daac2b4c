package com.lw.common.exception
