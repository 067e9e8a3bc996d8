package web;

public final class WebHolder {
}
