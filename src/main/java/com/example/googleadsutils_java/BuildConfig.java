package com.example.googleadsutils_java;

public final class BuildConfig {}
