/*
 * Each of the twelve listener callbacks returns at once. A subclass therefore overrides only the
 * ones its buttons reach, and any other action fired on it has no effect.
 */
package unnamed;

/**
 * Order button listener whose actions do nothing; callers override the buttons they handle.
 */
public class ButtonActionCallback implements OrderButtonFactory.OrderButtonListener {
    /**
     * An unhandled cancel does nothing here; subclasses that show a cancel button override this.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onPay() {
    }

    @Override
    public void onConfirmReceipt() {
    }

    @Override
    public void onApplyInvoice() {
    }

    @Override
    public void onAfterSaleDetail() {
    }

    @Override
    public void onApplyAfterSale() {
    }

    @Override
    public void onViewLogistics() {
    }

    @Override
    public void onInvoiceDetail() {
    }

    @Override
    public void onRemittanceDetail() {
    }

    @Override
    public void onDeliverGoods() {
    }

    @Override
    public void onAgree() {
    }

    @Override
    public void onRefuse() {
    }
}
