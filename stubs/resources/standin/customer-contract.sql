-- Stand-in for the Oracle database: tables and made-up seed data of the customer-contract area.
SET SCHEMA APPS;
-- Customers; status A active, I inactive.
CREATE TABLE xxcss_ct_customers (customer_number NUMBER(10) PRIMARY KEY, customer_name VARCHAR2(240), status VARCHAR2(1));
INSERT INTO xxcss_ct_customers VALUES
 (1001, 'Acme Widgets', 'A'), (1002, 'Acme Tools', 'A'), (1003, 'Bluebird Labs', 'A'), (1004, 'Acme Holdings', 'I'),
 (1005, 'Cobalt Systems', 'A'), (1006, 'Delta Freight', 'A'), (1007, 'Acme Rail', 'A');
INSERT INTO xxcss_ct_customers SELECT 1100 + x, 'Zenith Store ' || LPAD(x, 2, '0'), 'A' FROM SYSTEM_RANGE(1, 30);
-- The customers of a context (a contract, a quote): the within-context selector shows only these.
CREATE TABLE xxcss_ct_customer_contexts (context VARCHAR2(30), context_value VARCHAR2(100), customer_number NUMBER(10));
INSERT INTO xxcss_ct_customer_contexts VALUES
 ('CONTRACT', '90001', 1001), ('CONTRACT', '90001', 1002), ('CONTRACT', '90001', 1007),
 ('QUOTE', 'Q-500', 1003), ('QUOTE', 'Q-500', 1005), ('QUOTE', 'Q-500', 1004);
-- Contracts: status, service level code, bill-to with its install site (and whether it has more), dates, list price.
CREATE TABLE xxcss_ct_contracts (contract_number VARCHAR2(30) PRIMARY KEY, contract_name VARCHAR2(240), status VARCHAR2(30),
 service_level VARCHAR2(30), bill_to_name VARCHAR2(240), install_site_id VARCHAR2(30), more_install_sites NUMBER(1),
 begin_date TIMESTAMP, end_date TIMESTAMP, last_modified TIMESTAMP, list_price NUMBER(12));
INSERT INTO xxcss_ct_contracts VALUES
 ('90001', 'Acme Widgets Core', 'ACTIVE', 'GOLD', 'Acme Widgets HQ', 'S-11', 0, TIMESTAMP '2023-01-01 00:00:00', TIMESTAMP '2025-12-31 00:00:00', TIMESTAMP '2024-03-01 00:00:00', 12000),
 ('90002', 'Acme Widgets Edge', 'EXPIRED', 'SILVER', 'Acme Widgets HQ', 'S-12', 1, TIMESTAMP '2021-06-01 00:00:00', TIMESTAMP '2023-05-31 00:00:00', TIMESTAMP '2023-06-15 00:00:00', 4500),
 ('90003', 'Acme Tools Network', 'ACTIVE', 'BRONZE', 'Acme Tools Billing', 'S-21', 0, TIMESTAMP '2024-02-01 00:00:00', TIMESTAMP '2026-01-31 00:00:00', TIMESTAMP '2024-02-10 00:00:00', 2300),
 ('90004', 'Bluebird Lab Support', 'SIGNED', 'GOLD', 'Bluebird Finance', 'S-31', 0, TIMESTAMP '2025-01-01 00:00:00', TIMESTAMP '2027-12-31 00:00:00', TIMESTAMP '2024-11-20 00:00:00', 18750),
 ('90005', 'Cobalt Data Center', 'ACTIVE', 'SILVER', 'Cobalt Accounts #2', 'S-51', 1, TIMESTAMP '2022-09-01 00:00:00', TIMESTAMP '2025-08-31 00:00:00', TIMESTAMP '2024-07-04 00:00:00', 9900),
 ('90006', 'Delta Fleet', 'TERMINATED', 'BRONZE', 'Delta Freight AP', 'S-61', 0, TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2022-12-31 00:00:00', TIMESTAMP '2022-03-03 00:00:00', 1200),
 ('90007', 'Acme Rail Signals', 'ACTIVE', 'GOLD', 'Acme Rail Payables', 'S-71', 0, TIMESTAMP '2024-05-01 00:00:00', TIMESTAMP '2027-04-30 00:00:00', TIMESTAMP '2024-05-02 00:00:00', 30000);
INSERT INTO xxcss_ct_contracts SELECT '910' || LPAD(x, 2, '0'), 'Zenith Store ' || LPAD(x, 2, '0') || ' Support', 'ACTIVE', 'BRONZE',
 'Zenith Accounts', 'S-9' || LPAD(x, 2, '0'), 0, TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2026-06-30 00:00:00', TIMESTAMP '2024-01-15 00:00:00', 100 * x
 FROM SYSTEM_RANGE(1, 30);
-- The contracts of a context (a quote, a customer): the within-context selector shows only these.
CREATE TABLE xxcss_ct_contract_contexts (context VARCHAR2(30), context_value VARCHAR2(100), contract_number VARCHAR2(30));
INSERT INTO xxcss_ct_contract_contexts VALUES
 ('CONTRACT', 'Q-500', '90001'), ('CONTRACT', 'Q-500', '90003'), ('CONTRACT', 'Q-500', '90007'),
 ('ALLCONTRACTS', 'Q-500', '90001'), ('ALLCONTRACTS', 'Q-500', '90002'), ('ALLCONTRACTS', 'Q-500', '90003'), ('ALLCONTRACTS', 'Q-500', '90007'),
 ('CUSTOMER', '1001', '90001'), ('CUSTOMER', '1001', '90002'), ('CUSTOMER', '1005', '90005');
INSERT INTO xxcss_ct_contract_contexts SELECT 'ALLCONTRACTS', 'Q-900', contract_number FROM xxcss_ct_contracts WHERE contract_number LIKE '910%';
-- Search results, stored under the proc id the search procedure returns (read by the lists custSelector, ContractSelectorDec).
CREATE TABLE xxcss_ct_customer_results (proc_id NUMBER(18), customer_number NUMBER(10), customer_name VARCHAR2(240));
CREATE TABLE xxcss_ct_contract_results (proc_id NUMBER(18), contract_number VARCHAR2(30), contract_name VARCHAR2(240), service_level VARCHAR2(30),
 bill_to_name VARCHAR2(400), end_date TIMESTAMP, list_price NUMBER(12));
