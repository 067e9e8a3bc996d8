package holders;

public final class ViewHolderBinding {
}
